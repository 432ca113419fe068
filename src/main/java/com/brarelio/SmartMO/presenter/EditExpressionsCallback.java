/*
 * Reacts to a successful edit of common expressions by signalling a refresh and closing the
 * editing screen. type picks the toast: 0 for a delete, 1 for an upload, and any other value for a
 * settings change. Envelope results and errors are ignored here, so a failure is only visible
 * through whatever the request layer shows.
 */
package com.brarelio.SmartMO.presenter;

import com.brarelio.SmartMO.R;
import com.brarelio.SmartMO.model.NetBaseModel;
import com.brarelio.SmartMO.net.ResultCallback;
import com.brarelio.SmartMO.ui.activity.EditCommonExpressionsActivity;

import event.RefreshEvent;

import java.io.IOException;

public final class EditExpressionsCallback implements ResultCallback {
    public final RecordPresenter view;
    /**
     * Chooses which success message onSuccess2 shows.
     */
    public final int type;

    public EditExpressionsCallback(RecordPresenter RecordPresenter, int i) {
        this.type = i;
        this.view = RecordPresenter;
    }

    @Override 
    public void onModelResult(NetBaseModel NetBaseModel) {
    }

    /**
     * Each branch works only while the presenter's view is attached, and that view must be an
     * EditCommonExpressionsActivity. The RefreshEvent is posted before the activity finishes, and
     * the toast is shown last through the finishing activity.
     */
    @Override
    public void onSuccess2(Object data) {
        RecordPresenter RecordPresenter;
        switch (this.type) {
            case 0:
                RecordPresenter = this.view;
                if (RecordPresenter.getView() != null) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshEvent());
                    EditCommonExpressionsActivity activity = (EditCommonExpressionsActivity) RecordPresenter.getView();
                    activity.finish();
                    activity.showToast(R.string.message_delete_success);
                    return;
                }
                return;
            case 1:
                RecordPresenter = this.view;
                if (RecordPresenter.getView() != null) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshEvent());
                    EditCommonExpressionsActivity activity = (EditCommonExpressionsActivity) RecordPresenter.getView();
                    activity.finish();
                    activity.showToast(R.string.upload_success);
                    break;
                }
                break;
            default:
                RecordPresenter = this.view;
                if (RecordPresenter.getView() != null) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshEvent());
                    EditCommonExpressionsActivity activity = (EditCommonExpressionsActivity) RecordPresenter.getView();
                    activity.finish();
                    activity.showToast(R.string.setting_success);
                    break;
                }
                break;
        }
    }

    @Override 
    public void onError(IOException error) {
    }
}
