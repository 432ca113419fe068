/*
 * Receives pull-to-refresh, load-more and selection-dialog results for a HomeFragment and turns
 * each into calls on its WorkReportPresenter. A refresh and a confirmed selection reset pageNum to
 * 1 and reload both the statistics and the list. Load-more only advances pageNum and reloads the
 * list.
 */
package app.account;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import app.binding.HomeBinding;

import com.brarelio.SmartMO.model.DialogSelectModel;
import com.brarelio.SmartMO.model.ReportStatisticsModel;
import com.brarelio.SmartMO.presenter.WorkReportPresenter;
import com.brarelio.SmartMO.ui.views.ApprovalCenterSiftClickListener;

import java.util.List;

public final class ReportListener implements ApprovalCenterSiftClickListener, OnRefreshListener, OnLoadMoreListener {
    public final HomeFragment fragment;

    public ReportListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onRefresh() {
        ((WorkReportPresenter) this.fragment.presenter).pageNum = 1;
        ((WorkReportPresenter) this.fragment.presenter).loadReportStatistics();
        ((WorkReportPresenter) this.fragment.presenter).loadReportList();
    }

    @Override
    public void onSelected(boolean confirmed, List data, Integer position) {
        // A null position means nothing was picked, so neither a confirmed nor a cancelled result
        // changes anything.
        if (position == null) {
            return;
        }

        // Only a confirmed pick applies. position indexes both data and reportDates, so the two
        // lists must line up.
        if (confirmed) {
            ((WorkReportPresenter) this.fragment.presenter).reportTypes = data;
            ((HomeBinding) this.fragment.binding).reportTypeText.setText(((DialogSelectModel) data.get(position.intValue())).getTitle());
            WorkReportPresenter workReportPresenter = (WorkReportPresenter) this.fragment.presenter;
            int index = position;
            List statistics = workReportPresenter.reportDates;
            // Example: position 2 takes the label from data[2] and typeId from reportDates[2].
            // When reportDates is null, the label and reportTypes still change but nothing
            // reloads.
            if (statistics != null) {
                workReportPresenter.typeId = ((ReportStatisticsModel) statistics.get(index)).getTypeId();
                workReportPresenter.pageNum = 1;
                workReportPresenter.loadReportStatistics();
                workReportPresenter.loadReportList();
            }
        }
    }

    @Override
    public void onLoadMore() {
        WorkReportPresenter workReportPresenter = (WorkReportPresenter) this.fragment.presenter;
        // pageNum goes up by one on each load-more, for example 1 after a refresh, then 2 and 3.
        // Only a refresh or a confirmed selection sets it back to 1.
        workReportPresenter.pageNum++;
        workReportPresenter.loadReportList();
    }
}
