/*
 * List item carrying an extra int index beside inherited ListItem state.
 */
package app.ui.adapter;

import baseadapter.ListItem;

public final class SelectableItem extends ListItem {
    public int index;
}
