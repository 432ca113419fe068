package base;

import java.util.List;

/**
 * Another name of the multi-type list adapter app.base.ListItem; it extends app.base.ListItem so that
 * every list below it is also each of the names above.
 */
public abstract class ListItem<T> extends app.base.ListItem<T> {
    public ListItem() {
    }

    public ListItem(List<T> items) {
        super(items);
    }
}
