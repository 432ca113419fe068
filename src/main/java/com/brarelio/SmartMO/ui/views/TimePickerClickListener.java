package com.brarelio.SmartMO.ui.views;

import android.view.View;

import app.util.SafeClickListener;

/**
 * The close icon (kind 0) and the cancel label (kind 1) of a form's date-time dialog: both close
 * the dialog and leave the field as it was.
 */
public final class TimePickerClickListener extends SafeClickListener {
    public final ViewBindingFactory dialog;
    public final int kind;

    public TimePickerClickListener(ViewBindingFactory dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onSafeClick(View view) {
        dialog.dismiss();
    }
}
