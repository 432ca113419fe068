/*
 * Handles two actions on the report detail screen, chosen by type. Type 0 asks the server for
 * approval phrases, and the results go to the presenter's list callback in mode 0. Any other type
 * opens a confirmation dialog stored in the activity's loadingDialog field. That dialog's
 * ReportRevokeDialogListener sends the revoke request and later clears the field.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.fragment.app.DismissCallback;

import app.util.SafeClickListener;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.presenter.ReportDetailListCallback;
import com.brarelio.SmartMO.presenter.ReportDetailPresenter;
import com.brarelio.SmartMO.ui.activity.ViewReportDetailActivity;
import com.brarelio.SmartMO.ui.views.InputDialog;

public final class ReportRevokeClickListener extends SafeClickListener {
    public final ViewReportDetailActivity activity;
    public final int type;

    public ReportRevokeClickListener(ViewReportDetailActivity viewReportDetailActivity, int i) {
        this.type = i;
        this.activity = viewReportDetailActivity;
    }

    @Override // app.util.SafeClickListener
    public final void onClick(View view) {
        int i = this.type;
        ViewReportDetailActivity viewReportDetailActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = ViewReportDetailActivity.DEFAULT_INDEX;
                ReportDetailPresenter reportDetailPresenter = (ReportDetailPresenter) viewReportDetailActivity.presenter;
                ((ApiRequests) reportDetailPresenter.api).getApprovalPhrases(new ReportDetailListCallback(reportDetailPresenter, 0));
                return;
            default:
                // If a dialog is already held in loadingDialog, nothing happens, so repeated taps
                // show only one dialog. The field goes back to null in
                // ReportRevokeDialogListener.onDismiss.
                if (viewReportDetailActivity.loadingDialog == null) {
                    viewReportDetailActivity.loadingDialog = new InputDialog(viewReportDetailActivity);
                    viewReportDetailActivity.loadingDialog.setTitleAndMessage(viewReportDetailActivity.getString(2131689981), viewReportDetailActivity.getString(2131689711));
                    // The dialog listener keeps this click listener so it can reach the activity
                    // through it.
                    viewReportDetailActivity.loadingDialog.listener = new ReportRevokeDialogListener(this);
                    viewReportDetailActivity.loadingDialog.setOnDismissListener(new DismissCallback(7, this));
                    viewReportDetailActivity.loadingDialog.show();
                    return;
                }
                return;
        }
    }
}
