package com.brarelio.SmartMO.ui.views;

import android.view.View;

import app.account.ImagePickCallback;
import app.util.SafeClickListener;

/**
 * A choice in a form's file-source dialog (ViewBindingFactory type 2): the dialog closes and the
 * choice goes to the dialog's ImagePickCallback: 0 takes a photo, 1 picks from the album, 2 picks
 * a file, and 3 (the cancel row) picks nothing.
 */
public final class DialogButtonClickListener extends SafeClickListener {
    public final ViewBindingFactory dialog;
    public final int choice;

    public DialogButtonClickListener(ViewBindingFactory dialog, int choice) {
        this.dialog = dialog;
        this.choice = choice;
    }

    @Override
    public void onSafeClick(View view) {
        dialog.dismiss();
        ImagePickCallback callback = (ImagePickCallback) dialog.data;
        if (callback != null) {
            callback.onPickTypeSelected(choice);
        }
    }
}
