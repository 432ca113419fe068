/*
 * Opens the input screen to edit the report shown on the detail screen. The intent extras carry
 * the template id, the stored form data decoded by Gson into a HashMap, two true flags and the
 * report's content id.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import app.util.SafeClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brarelio.SmartMO.presenter.ReportDetailPresenter;
import com.brarelio.SmartMO.ui.activity.InputProcessActivity;
import com.brarelio.SmartMO.ui.activity.ViewReportDetailActivity;

import java.util.HashMap;

public final class ReportEditClickListener extends SafeClickListener {
    public final ViewReportDetailActivity activity;

    public ReportEditClickListener(ViewReportDetailActivity viewReportDetailActivity) {
        this.activity = viewReportDetailActivity;
    }

    @Override // app.util.SafeClickListener
    public final void onClick(View view) {
        ViewReportDetailActivity viewReportDetailActivity = this.activity;
        Intent intent = new Intent(viewReportDetailActivity, InputProcessActivity.class);
        intent.putExtra("TEMPLATEID", viewReportDetailActivity.reportRow.getTemplateId());
        // The form data is a JSON string decoded into a raw HashMap. The presenter's report and
        // its content must already be loaded before this click.
        intent.putExtra("INTENT_DATA1", (HashMap) new Gson().fromJson(((ReportDetailPresenter) viewReportDetailActivity.presenter).report.getContent().getFormData(), TypeToken.get(HashMap.class)));
        intent.putExtra("INTENT_DATA4", true);
        intent.putExtra("INTENT_DATA5", true);
        intent.putExtra("INTENT_DATA6", viewReportDetailActivity.reportRow.getContentId());
        viewReportDetailActivity.startActivity(intent);
    }
}
