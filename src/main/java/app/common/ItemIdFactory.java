package app.common;

import app.base.ListItem;

import java.util.List;

/**
 * Picks the row type of each item of a multi-type list; the kind says which list.
 */
public final class ItemIdFactory implements ListItem.OnItemViewTypeListener {
    public final int kind;

    public ItemIdFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final int onItemViewType(int position, List items) {
        switch (this.kind) {
            // The assessment scores: one row per item (type 0), and the summary row with the
            // total and the comment (type 1), which is always added last.
            case 12:
                return position == items.size() - 1 ? 1 : 0;
            default:
                return 0;
        }
    }
}
