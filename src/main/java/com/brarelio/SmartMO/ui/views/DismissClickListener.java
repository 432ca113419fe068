/*
 * Closes a SelectionDialog when the bound view is clicked, with no other effect.
 */
package com.brarelio.SmartMO.ui.views;

import android.view.View;

import app.util.SafeClickListener;

/**
 * Click handler that closes a {@link SelectionDialog}.
 */
public final class DismissClickListener extends SafeClickListener {
    public final int type;
    public final SelectionDialog dialog;

    public DismissClickListener(SelectionDialog dialog,int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override public final void onSafeClick(View view) {
        // Both branches only call dismiss, so any type value, 0 or otherwise, gives the same
        // result.
        switch (type){
            case 0 :
                dialog.dismiss();

                break;
            default:
                dialog.dismiss();
        }
    }
}
