package app.widget.util;

import android.view.View;
import android.widget.AutoCompleteTextView;

/**
 * The end icon of a dropdown text field: an arrow that points down while the field's list is
 * closed and up while it is open. popupShowing is the state the arrow was last turned to.
 */
public final class DropdownIconDelegate {
    public AutoCompleteTextView autoCompleteView;
    public View iconView;
    public boolean popupShowing;

    public DropdownIconDelegate(AutoCompleteTextView autoCompleteView, View iconView) {
        this.autoCompleteView = autoCompleteView;
        this.iconView = iconView;
    }

    public void animateIcon(boolean showing) {
        if (iconView != null && popupShowing != showing) {
            iconView.animate().rotation(showing ? 180f : 0f).start();
            popupShowing = showing;
        }
    }
}
