/*
 * ListItem with a layout mode and the callback its file rows report taps to.
 */
package app.ui.adapter;

import base.ListItem;
import app.ui.callbacks.MultiCallback;

public final class FormSectionAdapter extends ListItem {

    public int layoutMode;
    public MultiCallback filterListener;

    public FormSectionAdapter() {
        super();
    }
}
