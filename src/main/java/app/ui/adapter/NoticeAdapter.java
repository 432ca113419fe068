/*
 * List adapter carrying two size fields that start at zero.
 */
package app.ui.adapter;

import app.base.ListItem;

public final class NoticeAdapter extends ListItem {
    public int itemWidth,itemHeight;
}
