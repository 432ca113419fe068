/*
 * Turns main-screen results into UI tasks on MainActivity: mode 0 reads a BirthDayModel and any
 * other mode reads a BootPageModel. Each branch acts only when the presenter still has a view and
 * the model's show flag is true. It then posts a MainUiTask to the UI thread with the model and
 * the argument 0 or 1. The presenter is typed as TaskAttachmentPresenter, but its view must be a
 * MainActivity for the casts to pass.
 */
package com.brarelio.SmartMO.presenter;

import android.app.Activity;

import app.ui.callbacks.MainUiTask;
import view.MainView;

import com.brarelio.SmartMO.model.BirthDayModel;
import com.brarelio.SmartMO.model.BootPageModel;
import com.brarelio.SmartMO.model.NetBaseModel;
import com.brarelio.SmartMO.net.ResultCallback;
import com.brarelio.SmartMO.ui.activity.MainActivity;

import java.io.IOException;

public final class MainCallback implements ResultCallback {

    /**
     * Only the presenter's view is used here; its attachments list is not read.
     */
    public final TaskAttachmentPresenter presenter;
    public final int mode;

    public MainCallback(TaskAttachmentPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    private void onBirthdayModelResult(NetBaseModel model) {
    }

    private void onBootPageModelResult(NetBaseModel model) {
    }

    private void onBirthdayError(IOException e) {
    }

    private void onBootPageError(IOException e) {
    }

    @Override
    public void onSuccess2(Object result) {
        switch (this.mode) {
            case 0: {
                BirthDayModel model = (BirthDayModel) result;
                TaskAttachmentPresenter presenter = this.presenter;
                // When isShow is false the result is dropped and nothing is posted.
                if (presenter.getView() != null && model.isShow()) {
                    Activity activity = (MainActivity) (MainView) presenter.getView();
                    activity.runOnUiThread(new MainUiTask(activity, model, 0));
                }
                return;
            }
            default: {
                BootPageModel model = (BootPageModel) result;
                TaskAttachmentPresenter presenter = this.presenter;
                // isShowPage must likewise be true. A null model throws when the flag is read.
                if (presenter.getView() != null && model.isShowPage()) {
                    Activity activity = (MainActivity) (MainView) presenter.getView();
                    activity.runOnUiThread(new MainUiTask(activity, model, 1));
                }
                return;
            }
        }
    }

    @Override
    public void onError(IOException e) {
        int mode = this.mode;
    }

    @Override
    public void onModelResult(NetBaseModel model) {
        int mode = this.mode;
    }
}
