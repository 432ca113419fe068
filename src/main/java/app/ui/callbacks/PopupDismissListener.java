/*
 * Clears the AI activity's popupWindow reference once that popup is dismissed, so the activity no
 * longer holds a closed window.
 */
package app.ui.callbacks;

import android.widget.PopupWindow;

import com.brarelio.SmartMO.ui.activity.AISpiritActivity;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final AISpiritActivity activity;

    public PopupDismissListener(AISpiritActivity aISpiritActivity) {
        this.activity = aISpiritActivity;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        this.activity.popupWindow = null;
    }
}
