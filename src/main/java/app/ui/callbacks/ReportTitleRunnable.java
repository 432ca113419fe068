/*
 * Sets the report detail title to the report row's title, followed by three spaces and a fixed
 * string resource.
 */
package app.ui.callbacks;

import app.binding.ReportDetailBinding;
import com.brarelio.SmartMO.ui.activity.ViewReportDetailActivity;

public final class ReportTitleRunnable implements Runnable {
    public final ViewReportDetailActivity activity;

    public ReportTitleRunnable(ViewReportDetailActivity viewReportDetailActivity) {
        this.activity = viewReportDetailActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ViewReportDetailActivity viewReportDetailActivity = this.activity;
        ((ReportDetailBinding) viewReportDetailActivity.binding).titleView.setText(viewReportDetailActivity.reportRow.getTitle() + "   " + viewReportDetailActivity.getString(2131689962));
    }
}
