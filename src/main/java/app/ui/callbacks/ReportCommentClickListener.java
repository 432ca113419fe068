/*
 * Posts the text in the report detail screen's comment box as a comment on the current report. It
 * builds a one-entry map under the key comment and posts it to a path built from the work-report
 * prefix, the report's content id and the comment suffix. The response class is
 * ReportCommentModel, and the result goes to the presenter's callback in mode 6.
 */
package app.ui.callbacks;

import android.text.TextUtils;
import android.view.View;

import app.binding.ReportDetailBinding;
import app.util.SafeClickListener;
import app.weather.request.CssUnitParser;
import com.brarelio.SmartMO.model.ReportCommentModel;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.net.HttpClient;
import com.brarelio.SmartMO.presenter.PresenterCallback2;
import com.brarelio.SmartMO.presenter.ReportDetailPresenter;
import com.brarelio.SmartMO.ui.activity.ViewReportDetailActivity;

import java.util.HashMap;

public final class ReportCommentClickListener extends SafeClickListener {
    public final ViewReportDetailActivity activity;

    public ReportCommentClickListener(ViewReportDetailActivity viewReportDetailActivity) {
        this.activity = viewReportDetailActivity;
    }

    @Override // app.util.SafeClickListener
    public final void onClick(View view) {
        ViewReportDetailActivity viewReportDetailActivity = this.activity;
        String obj = ((ReportDetailBinding) viewReportDetailActivity.binding).commentInput.getText().toString();
        // Empty input sends nothing. The text is not trimmed, so a comment made only of spaces is
        // still posted.
        if (TextUtils.isEmpty(obj)) {
            return;
        }
        int i = ViewReportDetailActivity.DEFAULT_INDEX;
        ReportDetailPresenter reportDetailPresenter = (ReportDetailPresenter) viewReportDetailActivity.presenter;
        String id = viewReportDetailActivity.reportRow.getContentId();
        ApiRequests apiRequests = (ApiRequests) reportDetailPresenter.api;
        PresenterCallback2 presenterCallback2 = new PresenterCallback2(reportDetailPresenter, id, 6);
        HashMap buildMap = CssUnitParser.mapOf("comment", obj);
        // The fourth argument true and the callback carrying the content id are passed along with
        // the path and the map.
        HttpClient.getInstance().post(apiRequests.client, CssUnitParser.buildPath("/v1/mobile/work-report/", id, "/comment"), buildMap, true, ReportCommentModel.class, presenterCallback2);
    }
}
