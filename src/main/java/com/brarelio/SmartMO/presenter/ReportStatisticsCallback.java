/*
 * Feeds the work-report home screen. Mode 0 stores a list of report dates on the presenter and
 * posts a ReportDropdownRunnable to HomeFragment, and any other mode hands a
 * ReportStatisticsDataModel to a ReportStatisticsBinder. The UI work runs on the UI thread of the
 * activity returned by getActivity_2, and only while the presenter still has a view.
 */
package com.brarelio.SmartMO.presenter;

import app.account.HomeFragment;
import app.account.ReportDropdownRunnable;
import app.account.ReportStatisticsBinder;
import app.util.CommonUtils;
import view.WorkReportView;

import com.brarelio.SmartMO.model.NetBaseModel;
import com.brarelio.SmartMO.model.ReportStatisticsDataModel;
import com.brarelio.SmartMO.net.ResultCallback;

import java.io.IOException;
import java.util.List;

public final class ReportStatisticsCallback implements ResultCallback {

    public final WorkReportPresenter presenter;
    public final int mode;

    public ReportStatisticsCallback(WorkReportPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    private void onDatesModelResult(NetBaseModel model) {
    }

    private void onStatisticsModelResult(NetBaseModel model) {
    }

    private void onDatesError(IOException e) {
    }

    private void onStatisticsError(IOException e) {
    }

    @Override
    public void onSuccess2(Object result) {
        switch (this.mode) {
            case 0: {
                List dates = (List) result;
                WorkReportPresenter presenter = this.presenter;
                // The dates are stored before the view check, so they are kept even when no view
                // is attached.
                presenter.reportDates = dates;
                if (presenter.getView() != null) {
                    HomeFragment homeFragment = (HomeFragment) (WorkReportView) presenter.getView();
                    // The runnable receives only the fragment and the argument 1, not the dates.
                    homeFragment.getActivity_2().runOnUiThread(new ReportDropdownRunnable(homeFragment, 1));
                }
                CommonUtils.isListEmpty(dates);
                return;
            }
            default: {
                ReportStatisticsDataModel model = (ReportStatisticsDataModel) result;
                WorkReportPresenter presenter = this.presenter;
                if (presenter.getView() != null) {
                    HomeFragment homeFragment = (HomeFragment) (WorkReportView) presenter.getView();
                    // The statistics model is not stored on the presenter; it is only passed to
                    // the binder.
                    homeFragment.getActivity_2().runOnUiThread(new ReportStatisticsBinder(homeFragment, model));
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
