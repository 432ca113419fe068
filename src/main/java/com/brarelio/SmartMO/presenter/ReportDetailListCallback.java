/*
 * Handles two results for the report detail screen, chosen by mode. Mode 0 passes a returned list
 * to a ViewReportUpdater with argument 0. Any other mode ignores the result value and posts a
 * DialogDismissTask with argument 26. Both run on the UI thread of ViewReportDetailActivity, and
 * only while the presenter still has a view, which must be that activity for the casts to pass.
 */
package com.brarelio.SmartMO.presenter;

import android.app.Activity;

import app.ui.callbacks.ViewReportUpdater;
import app.weather.request.DialogDismissTask;
import view.ReportDetailView;

import com.brarelio.SmartMO.model.NetBaseModel;
import com.brarelio.SmartMO.net.ResultCallback;
import com.brarelio.SmartMO.ui.activity.ViewReportDetailActivity;

import java.io.IOException;
import java.util.List;

public final class ReportDetailListCallback implements ResultCallback {

    public final ReportDetailPresenter presenter;
    /**
     * 0 selects the list branch in onSuccess2, and any other value takes the dismiss branch.
     */
    public final int mode;

    public ReportDetailListCallback(ReportDetailPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    private void onListModelResult(NetBaseModel model) {
    }

    private void onActionModelResult(NetBaseModel model) {
    }

    private void onListError(IOException e) {
    }

    private void onActionError(IOException e) {
    }

    @Override
    public void onSuccess2(Object result) {
        switch (this.mode) {
            case 0: {
                List list = (List) result;
                ReportDetailPresenter presenter = this.presenter;
                if (presenter.getView() != null) {
                    ViewReportDetailActivity activity = (ViewReportDetailActivity) (ReportDetailView) presenter.getView();
                    activity.runOnUiThread(new ViewReportUpdater(activity, list, 0));
                }
                return;
            }
            default: {
                ReportDetailPresenter presenter = this.presenter;
                if (presenter.getView() != null) {
                    Activity activity = (ViewReportDetailActivity) (ReportDetailView) presenter.getView();
                    // This branch never reads the result object, so any payload type, including
                    // null, is accepted.
                    activity.runOnUiThread(new DialogDismissTask(26, activity));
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
