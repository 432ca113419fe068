package app.weather.request;

import app.base.ListItem;

import com.brarelio.SmartMO.model.FormItemsModel;

import java.util.List;
import java.util.Map;

/**
 * Picks the row type of each form item from the type map (item name → row type, as
 * FormPresenter.buildTypeMap builds it). A name missing from the map gives -1, the placeholder
 * row.
 */
public final class RequestParams implements ListItem.OnItemViewTypeListener {
    public final Map<String, Object> typeMap;

    public RequestParams(Map<String, Object> typeMap) {
        this.typeMap = typeMap;
    }

    @Override
    public int onItemViewType(int position, List items) {
        Object type = typeMap == null ? null : typeMap.get(((FormItemsModel) items.get(position)).getName());
        return type instanceof Integer ? (Integer) type : -1;
    }
}
