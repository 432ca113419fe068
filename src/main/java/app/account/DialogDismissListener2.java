/*
 * Dismiss listener that clears one dialog field on a FormFragment, so the next request builds a
 * fresh dialog. Filter and camera dismissals also reload the fragment's list when its helper is
 * set.
 */
package app.account;

import android.content.DialogInterface;

/** 对话框关闭时清空对应的引用 */
public final class DialogDismissListener2 implements DialogInterface.OnDismissListener {

    public final int type;
    public final FormFragment fragment;

    /**
     * Type 0 clears filterDialog, type 1 clears cameraDialog, and any other type clears
     * fileDialog.
     */
    public DialogDismissListener2(FormFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Clearing filterDialog matters because FormDialogHelper.showFormDialog only builds a new
        // FilterDialog while that field is null.
        if (this.type == 0) {
            this.fragment.filterDialog = null;
            if (fragment.helper != null) {
                fragment.helper.reloadList();
            }
        } else if (this.type == 1){
            this.fragment.cameraDialog = null;
            if (fragment.helper != null) {
                fragment.helper.reloadList();
            }
        } else {
            this.fragment.fileDialog = null;
        }
    }
}
