/*
 * A click listener whose kind picks the action: 0 calls CommonUtils.hideKeyboard, and any kind
 * below 0 or above 2 posts a new ClickEvent on the default EventBus.
 */
package app.ui.adapter;

import android.view.View;

import app.event.ClickEvent;
import app.util.CommonUtils;
import app.util.SafeClickListener;

public final class MiscClickListener extends SafeClickListener {
    public final int kind;

    @Override
    public final void onClick(View v) {
        switch(kind){
            case 0:
                CommonUtils.hideKeyboard();
                return;
            case 1:
            case 2:
                break;
            default:
                org.greenrobot.eventbus.EventBus.getDefault().post(new ClickEvent());
                break;
        }
    }

    private void onSecondaryClick(View v) {
    }

    private void onTertiaryClick(View v) {
    }

    public MiscClickListener(int kind) {
        super();
        this.kind = kind;
    }



}
