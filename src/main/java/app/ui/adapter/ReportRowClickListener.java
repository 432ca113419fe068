/*
 * Handles a click on one report row inside a group. It finds the row's value in the fragment's
 * payload list by group index and row position. It then has the work report presenter's client
 * fetch user info through CommonUtils, with a callback carrying the user id and the value.
 */
package app.ui.adapter;

import app.account.ActivityHolder;
import app.account.HomeFragment;
import app.util.CommonUtils;
import app.util.ItemClickCallback;
import com.brarelio.SmartMO.model.ReportListModel;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.presenter.ReportRowUserInfoCallback;
import com.brarelio.SmartMO.presenter.WorkReportPresenter;

import java.util.List;

public final class ReportRowClickListener extends ItemClickCallback {
    public final int groupIndex;
    public final ReportGroupAdapter adapter;

    public ReportRowClickListener(ReportGroupAdapter adapter, int groupIndex) {
        this.adapter = adapter;
        this.groupIndex = groupIndex;
    }

    @Override
    public final void onItemClick(int position) {
        ActivityHolder reportState = adapter.reportState;
        if (reportState != null) {
            app.account.ViewUpdateTask fragment = reportState.activity;
            // The group is read from the fragment's payload, not from the adapter's bound items,
            // so both lists must hold the groups in the same order for groupIndex to match.
            ReportListModel.ReportListModelRow row = (ReportListModel.ReportListModelRow) ((List) fragment.payload).get(groupIndex);
            ReportListModel.ReportListModelRow.ReportListModelRowValue value = (ReportListModel.ReportListModelRow.ReportListModelRowValue) row.getValue().get(position);
            WorkReportPresenter presenter = (WorkReportPresenter) ((HomeFragment) fragment.target).presenter;
            String userId = value.getUserId();
            CommonUtils.fetchUserInfo((ApiRequests) presenter.client, null, new ReportRowUserInfoCallback(presenter, userId, value));
        }
    }
}
