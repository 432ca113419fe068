/*
 * Updates the report detail screen: mode 0 opens a SelectionDialog over the items, held in
 * statusHolder, and any other mode fills the content list or hides it.
 */
package app.ui.callbacks;

import android.view.View;
import app.binding.ReportDetailBinding;
import app.util.CommonUtils;

import com.brarelio.SmartMO.ui.activity.ViewReportDetailActivity;
import com.brarelio.SmartMO.ui.views.SelectionDialog;

import java.util.List;

public final class ViewReportUpdater implements Runnable {
    // 0: shows the selection dialog, otherwise: fills the list
    public final int mode;
    public final ViewReportDetailActivity activity;
    public final List items;

    public ViewReportUpdater(ViewReportDetailActivity viewReportDetailActivity, List list, int i) {
        this.mode = i;
        this.activity = viewReportDetailActivity;
        this.items = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                // The dialog is built only while statusHolder is null, so a second run with one
                // open does nothing.
                if (this.activity.statusHolder == null) {
                    ViewReportDetailActivity viewReportDetailActivity = this.activity;
                    viewReportDetailActivity.statusHolder = new SelectionDialog(viewReportDetailActivity, this.items);
                    viewReportDetailActivity.statusHolder.show();
                    viewReportDetailActivity.statusHolder.setOnDismissListener(new androidx.fragment.app.j_2(6, viewReportDetailActivity));
                    // The MultiCallback with code 15 becomes the dialog's owner once it is
                    // showing.
                    viewReportDetailActivity.statusHolder.owner = new MultiCallback(15, viewReportDetailActivity);
                    return;
                }
                return;
            default:
                List list = this.items;
                // A list with items shows the content area, replaces the adapter's items and
                // clears inputField; when CommonUtils.isListEmpty holds, the area is hidden and
                // the adapter keeps what it had.
                if (!CommonUtils.isListEmpty(list)) {
                    ((ReportDetailBinding) this.activity.binding).contentLayout.setVisibility(View.VISIBLE);
                    this.activity.adapter.setItems(list);
                    ((ReportDetailBinding) this.activity.binding).inputField.setText("");
                    return;
                }
                ((ReportDetailBinding) this.activity.binding).contentLayout.setVisibility(View.GONE);
                return;
        }
    }
}
