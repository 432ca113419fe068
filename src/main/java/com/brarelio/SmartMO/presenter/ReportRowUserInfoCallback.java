/*
 * When user info for a report row arrives, compares the returned user ID with the id given at
 * construction. If the presenter still has a view, it asks HomeFragment to open that row's detail
 * on the UI thread. The row value and the current id are fixed per instance, so each row request
 * needs its own callback.
 */
package com.brarelio.SmartMO.presenter;

import app.account.HomeFragment;
import app.account.OpenReportDetailRunnable;
import view.WorkReportView;

import com.brarelio.SmartMO.model.NetBaseModel;
import com.brarelio.SmartMO.model.ReportListModel;
import com.brarelio.SmartMO.model.UserInfoModel;
import com.brarelio.SmartMO.net.ResultCallback;

import java.io.IOException;
import java.util.Objects;

public final class ReportRowUserInfoCallback implements ResultCallback {

    public final WorkReportPresenter presenter;
    public final String currentUserId;
    public final ReportListModel.ReportListModelRow.ReportListModelRowValue rowValue;

    public ReportRowUserInfoCallback(WorkReportPresenter presenter, String currentUserId, ReportListModel.ReportListModelRow.ReportListModelRowValue rowValue) {
        this.presenter = presenter;
        this.currentUserId = currentUserId;
        this.rowValue = rowValue;
    }

    @Override
    public void onSuccess2(Object result) {
        UserInfoModel model = (UserInfoModel) result;
        WorkReportPresenter presenter = this.presenter;
        if (presenter.getView() != null) {
            WorkReportView reportView = (WorkReportView) presenter.getView();
            // Objects.equals treats two nulls as equal, so a null user ID and a null currentUserId
            // count as an own report.
            boolean isOwnReport = Objects.equals(model.getUserID(), currentUserId);
            HomeFragment homeFragment = (HomeFragment) reportView;
            homeFragment.getActivity_2().runOnUiThread(new OpenReportDetailRunnable(homeFragment, rowValue, isOwnReport));
        }
    }

    @Override
    public void onError(IOException e) {
    }

    @Override
    public void onModelResult(NetBaseModel model) {
    }
}
