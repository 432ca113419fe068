/*
 * Clears one of the task detail activity's dialog fields when that dialog is dismissed, so the
 * activity stops holding it.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import com.brarelio.SmartMO.ui.activity.TaskDetailActivity;

public final class TaskDetailDismissListener implements DialogInterface.OnDismissListener {
    // selects which dialog reference is cleared on dismiss
    public final int mode;
    public final TaskDetailActivity activity;

    public TaskDetailDismissListener(TaskDetailActivity taskDetailActivity, int i) {
        this.mode = i;
        this.activity = taskDetailActivity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // Mode 0 clears firstDialog, 1 clears secondDialog, and any other value clears
        // pickerDialog.
        switch (this.mode) {
            case 0:
                this.activity.firstDialog = null;
                return;
            case 1:
                this.activity.secondDialog = null;
                return;
            default:
                this.activity.pickerDialog = null;
                return;
        }
    }
}
