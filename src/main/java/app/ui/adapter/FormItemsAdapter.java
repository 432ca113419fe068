/*
 * Form list adapter that maps each view-type key, 0 to 8 plus -1, to the delegate that creates and
 * binds that kind of row. It passes itself to every delegate except the placeholder one, so they
 * can reach its listeners and context. The value map goes to the nested-list delegate and is also
 * wrapped into requestParams.
 */
package app.ui.adapter;

import app.account.FormDialogHelper;
import app.base.ListItem;
import app.binding.EditorToolbarBinding;
import app.weather.request.ContentBinding;
import app.weather.request.RequestParams;

import java.util.HashMap;

public final class FormItemsAdapter extends ListItem {

    public ContentBinding selectionListener;
    public FormDialogHelper itemChangeListener;
    public EditorToolbarBinding session;

    public FormItemsAdapter(HashMap<String, Object> valueMap) {
        this.register(0, new EditInputViewFactory(this));
        this.register(1, new FormItemDelegate(this));
        this.register(2, new AmountInputDelegate(this));
        this.register(3, new TextValueDelegate(this));
        this.register(4, new SubFormDelegate(this));
        this.register(5, new ContactItemDelegate(this));
        this.register(6, new TextItemDelegate(this));
        this.register(7, new NestedListItemDelegate(this, valueMap));
        this.register(8, new RichTextItemDelegate(this));
        this.register(-1, new PlaceholderViewFactory());
        requestParams = new RequestParams(valueMap);
    }

}
