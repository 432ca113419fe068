/*
 * Clears MainActivity's reference to a dialog once that dialog is dismissed: mode 0 clears
 * permissionDialog, and any other mode clears posterDialog.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import com.brarelio.SmartMO.ui.activity.MainActivity;

public final class MainDialogDismissListener implements DialogInterface.OnDismissListener {
    public final MainActivity activity;
    public final int mode;

    public MainDialogDismissListener(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // The mode must match the dialog this listener is attached to, or the wrong field gets
        // cleared.
        switch (this.mode) {
            case 0:
                this.activity.permissionDialog = null;
                break;
            default:
                this.activity.posterDialog = null;
                break;
        }
    }
}
