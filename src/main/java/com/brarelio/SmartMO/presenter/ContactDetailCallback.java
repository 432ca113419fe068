/*
 * Forwards contact-detail responses to the contact detail activity on its UI thread. Mode 0 passes
 * a single UserInfoModel with action code 20, and any other mode passes a raw list with action
 * code 21. Nothing is posted when the presenter has no view. onModelResult and onError do nothing
 * in any mode.
 */
package com.brarelio.SmartMO.presenter;

import android.app.Activity;

import com.brarelio.SmartMO.model.NetBaseModel;
import com.brarelio.SmartMO.model.UserInfoModel;
import com.brarelio.SmartMO.net.ResultCallback;
import com.brarelio.SmartMO.ui.activity.ContactDetailActivity;

import contract.ContactDetailView;
import app.dispatch.UiActionRunnable;

import java.io.IOException;
import java.util.List;

public final class ContactDetailCallback implements ResultCallback {

    /**
     * Used only to find the current view; no state is written back to the presenter.
     */
    public final EmptyIntPresenterB presenter;
    public final int mode;

    public ContactDetailCallback(EmptyIntPresenterB presenter, int mode) {
        this.presenter = presenter;
        this.mode = mode;
    }

    @Override
    public void onSuccess2(Object data) {
        switch (mode){
            case 0:
                // The cast throws ClassCastException unless the request paired with mode 0 returns
                // a UserInfoModel.
                UserInfoModel model = (UserInfoModel) data;
                EmptyIntPresenterB presenter = this.presenter;
                ContactDetailView view = (ContactDetailView) presenter.getView();
                if (view == null) return;
                Activity v = (ContactDetailActivity) view;
                v.runOnUiThread(new UiActionRunnable(v, model, 20, false));
                break;
            default:
                // Other modes require the response to be a List; its elements are passed on
                // unchecked.
                List models = (List) data;
                EmptyIntPresenterB presenter2 = this.presenter;
                ContactDetailView view2 = (ContactDetailView) presenter2.getView();
                if (view2 == null) return;
                Activity v2 = (ContactDetailActivity) view2;
                v2.runOnUiThread(new UiActionRunnable(v2, models, 21, false));
                break;
        }
    }

    @Override
    public void onModelResult(NetBaseModel model) {
        switch (mode){
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(IOException e) {
        switch (mode){
            case 0:
                break;
            default:
                break;
        }
    }
}
