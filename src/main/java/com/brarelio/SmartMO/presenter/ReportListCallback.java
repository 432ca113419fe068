/*
 * Applies one page of the work-report list to WorkReportPresenter and its HomeFragment. Page 1
 * replaces reports and later pages append to it; then the list goes to the fragment,
 * ReportDropdownRunnable runs, and the row count from ResultDispatchConsumer decides the flag
 * given to ShowEmptyRunnable. On an I/O error pageNum steps back and the same
 * ReportDropdownRunnable runs.
 */
package com.brarelio.SmartMO.presenter;

import com.brarelio.SmartMO.model.NetBaseModel;
import com.brarelio.SmartMO.model.ReportListModel;
import com.brarelio.SmartMO.net.ResultCallback;
import app.account.HomeFragment;
import app.account.ReportDropdownRunnable;
import app.account.ViewUpdateTask;
import app.task.ShowEmptyRunnable;
import views.HomeView;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public final class ReportListCallback implements ResultCallback {

    public final WorkReportPresenter presenter;

    public ReportListCallback(WorkReportPresenter workReportPresenter) {
        this.presenter = workReportPresenter;
    }

    @Override
    public final void onError(IOException iOException) {
        // The next load-more asks for the page that failed again, and the refresh or load-more
        // ends.
        if (this.presenter.pageNum > 1) {
            // Floor of 1: a failed page 3 leaves pageNum 2, a failed page 1 stays 1.
            this.presenter.pageNum--;
        }
        // Nothing is posted when the view is detached, but pageNum has still stepped back.
        if (this.presenter.getView() != null) {
            HomeFragment homeFragment = (HomeFragment) (HomeView) this.presenter.getView();
            homeFragment.getActivity().runOnUiThread(new ReportDropdownRunnable(homeFragment, 0));
        }
    }

    @Override
    public final void onModelResult(NetBaseModel netBaseModel) {
    }

    @Override
    public final void onSuccess2(Object obj) {
        ReportListModel reportListModel = (ReportListModel) obj;
        if (this.presenter.getView() != null) {
            // pageNum must be set before the request; above 1, reports must already hold a list to
            // append to.
            if (this.presenter.pageNum == 1) {
                this.presenter.reports = reportListModel.getRows();
            } else {
                this.presenter.reports.addAll(reportListModel.getRows());
            }
            // The rows' titles are filled before the list is shown: answers arrive on the main
            // thread, where runOnUiThread runs at once.
            reportListModel.getRows().forEach(new ReportRowConsumer(this, 1));
            HomeFragment homeFragment = (HomeFragment) (HomeView) this.presenter.getView();
            homeFragment.getActivity().runOnUiThread(new ViewUpdateTask(homeFragment, this.presenter.reports, 11));
            HomeFragment homeFragment2 = (HomeFragment) (HomeView) this.presenter.getView();
            homeFragment2.getActivity().runOnUiThread(new ReportDropdownRunnable(homeFragment2, 0));
            AtomicInteger atomicInteger = new AtomicInteger();
            // atomicInteger is filled while ResultDispatchConsumer visits this page's rows.
            reportListModel.getRows().forEach(new ResultDispatchConsumer(7, atomicInteger));
            HomeView homeView = (HomeView) this.presenter.getView();
            boolean z = true;
            // z stays true only when the count is below pageSize: pageSize 10 with a count of 7
            // gives true, a count of 10 gives false.
            if (this.presenter.pageSize <= atomicInteger.get()) {
                z = false;
            }
            HomeFragment homeFragment3 = (HomeFragment) homeView;
            homeFragment3.getActivity().runOnUiThread(new ShowEmptyRunnable(homeFragment3, z, 7));
        }
    }
}
