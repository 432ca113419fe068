package com.bumptech.glide.manager;

import app.base.ListItem;

import com.brarelio.SmartMO.model.FormItemsModel;
import com.brarelio.SmartMO.presenter.FormPresenter;

import java.util.HashMap;
import java.util.List;

/**
 * App class that the shrinker placed in this package (not part of Glide): picks the row type of
 * each item of a form list (FormItemsAdapter) from its component name, through the form's type map
 * (FormPresenter.buildTypeMap). A name the map lacks gets -1, the placeholder row.
 */
public final class d implements ListItem.OnItemViewTypeListener {
    public final HashMap types = FormPresenter.buildTypeMap();

    @Override
    public final int onItemViewType(int position, List items) {
        Object type = types.get(((FormItemsModel) items.get(position)).getName());
        return type == null ? -1 : (Integer) type;
    }
}
