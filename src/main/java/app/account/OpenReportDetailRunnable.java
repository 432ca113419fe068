/*
 * Launches ViewReportDetailActivity for one report row. The row value and flag are fixed when the
 * runnable is built, while the selected name is read from the screen when run executes.
 */
package app.account;

import android.content.Intent;

import app.binding.HomeBinding;
import com.brarelio.SmartMO.model.ReportListModel;
import com.brarelio.SmartMO.ui.activity.ViewReportDetailActivity;

// Opens ViewReportDetailActivity for a report row.
public final class OpenReportDetailRunnable implements Runnable {

    public final HomeFragment fragment;
    public final ReportListModel.ReportListModelRow.ReportListModelRowValue obj;
    public final boolean flag;

    public OpenReportDetailRunnable(HomeFragment fragment, ReportListModel.ReportListModelRow.ReportListModelRowValue obj, boolean flag) {
        this.fragment = fragment;
        this.obj = obj;
        this.flag = flag;
    }

    @Override
    public final void run() {
        HomeFragment reportFragment = (HomeFragment) this.fragment;
        Intent intent = new Intent(reportFragment.getActivity(), ViewReportDetailActivity.class);
        intent.putExtra("INTENT_DATA1", (ReportListModel.ReportListModelRow.ReportListModelRowValue) this.obj);
        // Read at run time, so the detail screen gets whatever the label shows at that moment, not
        // at construction.
        intent.putExtra("INTENT_DATA2", ((HomeBinding) reportFragment.binding).selectedNameText.getText().toString());
        // Passed through unchanged as a boolean extra.
        intent.putExtra("INTENT_DATA3", this.flag);
        reportFragment.getActivity().startActivity(intent);
    }
}
