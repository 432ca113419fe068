/*
 * Dismisses the dialog first and then passes 0 or 1 to handleFavoriteAction on the dialog's
 * binding, which is cast to DispatchHolder, so that binding must implement DispatchHolder or the
 * click throws ClassCastException.
 */
package com.brarelio.SmartMO.ui.views;

import android.view.View;

import app.weather.request.DispatchHolder;
import app.util.SafeClickListener;

/**
 * Closes the dialog and reports which of its two choices was clicked.
 */
public final class ChoiceClickListener extends SafeClickListener {
    public final int type;
    public final ItemViewBinderFactory dialog;

    public ChoiceClickListener(ItemViewBinderFactory dialog,int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override public final void onSafeClick(View view) {
        // Only type 0 reports choice 0; every other value, not just 1, reports choice 1.
        switch (type){
            case 0 :
                dialog.dismiss();
                ((DispatchHolder)dialog.binding).handleFavoriteAction(0);

                break;
            default:
                dialog.dismiss();
                ((DispatchHolder)dialog.binding).handleFavoriteAction(1);

        }
    }
}
