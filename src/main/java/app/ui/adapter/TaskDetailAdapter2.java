/*
 * ListItem with a layout mode, a selected position and the callback its section rows forward file
 * taps to.
 */
package app.ui.adapter;

import java.util.List;

import base.ListItem;
import app.ui.callbacks.MultiCallback;

public final class TaskDetailAdapter2 extends ListItem {

    public int layoutMode;
    public MultiCallback filterListener;
    public int selectedPosition;

    public TaskDetailAdapter2(List items) {
        super(items);
    }
}
