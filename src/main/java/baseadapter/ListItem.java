package baseadapter;

import java.util.List;

/**
 * Another name of the multi-type list adapter app.base.ListItem; it extends app.ui.list.ListItem so that
 * every list below it is also each of the names above.
 */
public abstract class ListItem<T> extends app.ui.list.ListItem<T> {
    public ListItem() {
    }

    public ListItem(List<T> items) {
        super(items);
    }
}
