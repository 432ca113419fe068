/*
 * Prepares each report history entry and then hands the whole list to the report history activity.
 */
package com.brarelio.SmartMO.presenter;

import android.app.Activity;

import com.brarelio.SmartMO.model.NetBaseModel;
import com.brarelio.SmartMO.net.ResultCallback;
import com.brarelio.SmartMO.ui.activity.ReportHistoryActivity;

import app.ui.callbacks.MainUiTask;
import contract.ReportHistoryView;

import java.io.IOException;
import java.util.List;

public final class ReportHistoryCallback implements ResultCallback {

    public final ReportHistoryPresenter presenter;

    public ReportHistoryCallback(ReportHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess2(Object data) {
        ReportHistoryPresenter presenter = this.presenter;
        ReportHistoryView v = (ReportHistoryView) presenter.getView();
        if (v == null) return;
        List contents = (List) data;
        // ResultDispatchConsumer mode 0 enriches each entry in place by parsing its form JSON.
        // This runs on the callback thread, before the list is posted with action code 11. With no
        // view, neither the parsing nor the posting happens.
        contents.forEach(new ResultDispatchConsumer(0, this));
        Activity activity = (ReportHistoryActivity) v;
        activity.runOnUiThread(new MainUiTask(activity, contents, 11));
    }

    @Override
    public void onModelResult(NetBaseModel model) {
    }

    @Override
    public void onError(IOException e) {
    }
}
