/*
 * Delivers notice detail and like results to NotifyDetailActivity on its UI thread, choosing the
 * path by the type given at construction. Type 0 reads the result as NoticeDetailModel and posts a
 * MainUiTask with code 8; any other type reads it as NoticeLikeModel with code 9. Both paths stop
 * when the presenter has no view, and errors and raw model results are dropped.
 */
package com.brarelio.SmartMO.presenter;

import com.brarelio.SmartMO.model.NetBaseModel;
import com.brarelio.SmartMO.model.NoticeDetailModel;
import com.brarelio.SmartMO.model.NoticeLikeModel;
import com.brarelio.SmartMO.net.ResultCallback;
import com.brarelio.SmartMO.ui.activity.NotifyDetailActivity;
import app.ui.callbacks.MainUiTask;
import views.NotifyDetailView;

import java.io.IOException;

public final class NoticeDetailCallback implements ResultCallback {

    // Selects between the detail request and the like request.
    public final int type;
    public final DataPresenter presenter;

    public NoticeDetailCallback(DataPresenter dataPresenter, int i) {
        this.type = i;
        this.presenter = dataPresenter;
    }

    private final void onLikeModel(NetBaseModel netBaseModel) {
    }

    private final void onDetailModel(NetBaseModel netBaseModel) {
    }

    private final void onLikeIoError(IOException iOException) {
    }

    private final void onDetailIoError(IOException iOException) {
    }

    @Override
    public final void onError(IOException iOException) {
        int type = this.type;
    }

    @Override
    public final void onModelResult(NetBaseModel netBaseModel) {
        int type = this.type;
    }

    @Override
    public final void onSuccess2(Object obj) {
        switch (this.type) {
            case 0:
                NoticeDetailModel noticeDetailModel = (NoticeDetailModel) obj;
                // Only the detail path also skips a null model; a null like result is still
                // posted.
                if (this.presenter.getView() != null && noticeDetailModel != null) {
                    // The cast requires the presenter's view to be a NotifyDetailActivity, else
                    // ClassCastException.
                    NotifyDetailActivity notifyDetailActivity = (NotifyDetailActivity) (NotifyDetailView) this.presenter.getView();
                    notifyDetailActivity.runOnUiThread(new MainUiTask(notifyDetailActivity, noticeDetailModel, 8));
                }
                return;
            default:
                // Every type other than 0 lands here, so the like request must use a non-zero
                // type.
                NoticeLikeModel noticeLikeModel = (NoticeLikeModel) obj;
                if (this.presenter.getView() != null) {
                    NotifyDetailActivity notifyDetailActivity2 = (NotifyDetailActivity) (NotifyDetailView) this.presenter.getView();
                    notifyDetailActivity2.runOnUiThread(new MainUiTask(notifyDetailActivity2, noticeLikeModel, 9));
                }
                return;
        }
    }
}
