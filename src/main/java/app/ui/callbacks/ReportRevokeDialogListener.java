/*
 * Reacts to the revoke confirmation dialog that ReportRevokeClickListener opens, and reaches the
 * activity through that owner. onCancel posts a revoke request with no body for the report's
 * content id, and the result goes to the presenter's list callback in mode 1. onDismiss closes the
 * dialog and empties the activity's field, so a later click can build a new dialog. onConfirm does
 * nothing.
 */
package app.ui.callbacks;

import app.weather.request.CssUnitParser;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.net.HttpClient;
import com.brarelio.SmartMO.presenter.ReportDetailListCallback;
import com.brarelio.SmartMO.presenter.ReportDetailPresenter;
import com.brarelio.SmartMO.ui.activity.ViewReportDetailActivity;
import com.brarelio.SmartMO.ui.views.InputDialogListener;

public final class ReportRevokeDialogListener implements InputDialogListener {
    public final ReportRevokeClickListener owner;

    public ReportRevokeDialogListener(ReportRevokeClickListener reportRevokeClickListener) {
        this.owner = reportRevokeClickListener;
    }

    @Override // com.brarelio.SmartMO.ui.views.InputDialogListener
    public final void onCancel() {
        ViewReportDetailActivity viewReportDetailActivity = this.owner.activity;
        int i = ViewReportDetailActivity.DEFAULT_INDEX;
        ReportDetailPresenter reportDetailPresenter = (ReportDetailPresenter) viewReportDetailActivity.presenter;
        String id = viewReportDetailActivity.reportRow.getContentId();
        ApiRequests apiRequests = (ApiRequests) reportDetailPresenter.api;
        ReportDetailListCallback reportDetailListCallback = new ReportDetailListCallback(reportDetailPresenter, 1);
        // The path is built from the work-report prefix, the content id and the revoke suffix.
        // Object is passed as the response class.
        HttpClient.getInstance().postNoBody(apiRequests.client, CssUnitParser.buildPath("/v1/mobile/work-report/", id, "/revoke"), true, Object.class, reportDetailListCallback);
    }

    @Override // com.brarelio.SmartMO.ui.views.InputDialogListener
    public final void onConfirm(String str) {
    }

    @Override // com.brarelio.SmartMO.ui.views.InputDialogListener
    public final void onDismiss() {
        ReportRevokeClickListener reportRevokeClickListener = this.owner;
        // The dialog is dismissed through the field first, then the field is set to null, so the
        // order of these two steps matters.
        reportRevokeClickListener.activity.loadingDialog.dismiss();
        reportRevokeClickListener.activity.loadingDialog = null;
    }
}
