/*
 * Reports the outcome of a settings update. Status 0 shows the channel-set message and any other
 * status the default-set message, each only when the returned model's code is 200 and followed by
 * a UI-thread post. A non-200 code, onSuccess2 and onError give no feedback.
 */
package com.brarelio.SmartMO.presenter;

import com.brarelio.SmartMO.R;
import com.brarelio.SmartMO.model.NetBaseModel;
import com.brarelio.SmartMO.net.ResultCallback;
import com.brarelio.SmartMO.ui.activity.SettingActivity;

import base.BaseActivity;
import contract.SettingView;

import java.io.IOException;

public final class SettingUpdateCallback implements ResultCallback {
    public final SettingPresenter presenter;
    /**
     * Selects which message onModelResult shows; it has no effect in the other callbacks.
     */
    public final int status;

    public SettingUpdateCallback(SettingPresenter presenter, int status) {
        this.presenter = presenter;
        this.status = status;
    }

    @Override
    public void onSuccess2(Object data) {
        switch (status){
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public void onModelResult(NetBaseModel model) {
        switch (status){
            case 0:
                SettingView v = (SettingView) presenter.getView();
                if (v == null) return;
                // getCode is called on the model, so it must be non-null here; any code other than
                // 200 does nothing.
                if (model.getCode() == 200) {
                    ((BaseActivity) v).showToast(R.string.channel_set_success);
                    ((SettingActivity) v).runOnUiThread(new androidx.emoji2.text.l_2(6));
                }
                break;
            default:
                SettingView v2 = (SettingView) presenter.getView();
                if (v2 == null) return;
                if (model.getCode() == 200) {
                    ((BaseActivity) v2).showToast(R.string.default_set);
                    ((SettingActivity) v2).runOnUiThread(new androidx.emoji2.text.l_2(6));
                }
                break;
        }
    }

    @Override
    public void onError(IOException e) {
        switch (status){
            case 0:
                break;
            default:
                break;
        }
    }
}
