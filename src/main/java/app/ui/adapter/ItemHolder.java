/*
 * List item whose only added state is a mutable checked flag.
 */
package app.ui.adapter;

import app.ui.list.ListItem;

public final class ItemHolder extends ListItem {
    public boolean checked;
}
