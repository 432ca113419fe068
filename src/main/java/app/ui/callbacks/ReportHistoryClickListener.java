/*
 * Opens the report history screen and passes the detail screen's whole reportRow as the
 * INTENT_DATA1 extra, so that row type must be storable in an Intent.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import app.util.SafeClickListener;
import com.brarelio.SmartMO.ui.activity.ReportHistoryActivity;
import com.brarelio.SmartMO.ui.activity.ViewReportDetailActivity;

public final class ReportHistoryClickListener extends SafeClickListener {
    public final ViewReportDetailActivity activity;

    public ReportHistoryClickListener(ViewReportDetailActivity viewReportDetailActivity) {
        this.activity = viewReportDetailActivity;
    }

    @Override // app.util.SafeClickListener
    public final void onClick(View view) {
        ViewReportDetailActivity viewReportDetailActivity = this.activity;
        Intent intent = new Intent(viewReportDetailActivity, ReportHistoryActivity.class);
        intent.putExtra("INTENT_DATA1", viewReportDetailActivity.reportRow);
        viewReportDetailActivity.startActivity(intent);
    }
}
