/*
 * Handles the two buttons of EditCommonExpressionsActivity, chosen by mode: mode 0 deletes the
 * loaded common expression, and any other mode saves the text typed in the toolbar input. Each
 * path reads the activity's state (expression, editType, binding, presenter) at click time. It
 * then sends one request through HttpClient with the RecordPresenter's ApiRequests client and
 * leaves the outcome to an EditExpressionsCallback built on that same presenter.
 */
package app.ui.callbacks;

import toast.ToastUtil;
import android.text.TextUtils;
import android.view.View;

import app.binding.TextEditToolbarBinding;
import app.common.StringUtils;
import app.util.SafeClickListener;
import app.weather.request.CssUnitParser;

import com.brarelio.SmartMO.R;
import com.brarelio.SmartMO.model.CommonExpressionsModel;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.net.HttpClient;
import com.brarelio.SmartMO.presenter.EditExpressionsCallback;
import com.brarelio.SmartMO.presenter.RecordPresenter;
import com.brarelio.SmartMO.ui.activity.EditCommonExpressionsActivity;

import java.util.HashMap;

public final class EditExpressionClickListener extends SafeClickListener {
    public final EditCommonExpressionsActivity activity;
    /**
     * Picks the click action: 0 deletes, any other value saves.
     */
    public final int mode;

    public EditExpressionClickListener(EditCommonExpressionsActivity editCommonExpressionsActivity, int i) {
        super();
        this.mode = i;
        this.activity = editCommonExpressionsActivity;
    }

    @Override // app.util.SafeClickListener
    public final void onSafeClick(View view) {
        String str;
        switch (this.mode) {
            case 0:
                EditCommonExpressionsActivity editCommonExpressionsActivity = this.activity;
                CommonExpressionsModel commonExpressionsModel = editCommonExpressionsActivity.expression;
                // With no expression loaded there is nothing to delete, so the click sends
                // nothing.
                if (commonExpressionsModel != null) {
                    RecordPresenter recordPresenter = (RecordPresenter) editCommonExpressionsActivity.presenter;
                    String valueOf = String.valueOf(commonExpressionsModel.getId());
                    ApiRequests apiRequests = (ApiRequests) recordPresenter.api;
                    EditExpressionsCallback editExpressionsCallback = new EditExpressionsCallback(recordPresenter, 0);
                    // The id goes in the path, e.g. id 7 gives ".../approvalCommonPhrases/7". The
                    // callback is built with code 0, whose toast reports the deletion.
                    HttpClient.getInstance().request(apiRequests.client, StringUtils.concat("/v1/mobile/baseinfo/approvalCommonPhrases/", valueOf), 4, null, 1, null, true, false, Boolean.TRUE, editExpressionsCallback);
                    return;
                }
                return;
            default:
                EditCommonExpressionsActivity editCommonExpressionsActivity2 = this.activity;
                TextEditToolbarBinding textEditToolbarBinding = (TextEditToolbarBinding) editCommonExpressionsActivity2.binding;
                str = textEditToolbarBinding.input.getText().toString();
                // Empty input stops here with a toast and sends no request; TextUtils.isEmpty does
                // not treat whitespace-only text as empty, so such text is sent as it is.
                if (TextUtils.isEmpty(str)) {
                    ToastUtil.show(editCommonExpressionsActivity2.getString(R.string.error_empty_expression_content));
                    return;
                }
                int i = editCommonExpressionsActivity2.editType;
                // editType 2 updates the loaded expression by its id, and any other value falls
                // through to adding a new one; with editType 2 but no expression loaded, nothing
                // is sent.
                if (i == 2) {
                    CommonExpressionsModel commonExpressionsModel2 = editCommonExpressionsActivity2.expression;
                    if (commonExpressionsModel2 != null) {
                        RecordPresenter recordPresenter2 = (RecordPresenter) editCommonExpressionsActivity2.presenter;
                        String valueOf2 = String.valueOf(commonExpressionsModel2.getId());
                        HashMap hashMap = new HashMap();
                        hashMap.put("id", valueOf2);
                        hashMap.put("content", str);
                        ApiRequests apiRequests2 = (ApiRequests) recordPresenter2.api;
                        EditExpressionsCallback editExpressionsCallback2 = new EditExpressionsCallback(recordPresenter2, 2);
                        HashMap hashMap2 = new HashMap();
                        hashMap2.put("id", valueOf2);
                        hashMap2.put("content", str);
                        // The update body carries both fields, e.g. id 7 and text "Approved" give
                        // {id=7, content=Approved}, sent to the collection path with 3 as the
                        // third argument rather than with the id in the path.
                        HttpClient.getInstance().request(apiRequests2.client, "/v1/mobile/baseinfo/approvalCommonPhrases", 3, hashMap2, 1, null, true, false, Boolean.TRUE, editExpressionsCallback2);
                        return;
                    }
                    return;
                }
                RecordPresenter recordPresenter3 = (RecordPresenter) editCommonExpressionsActivity2.presenter;
                ApiRequests apiRequests3 = (ApiRequests) recordPresenter3.api;
                // Each request builds its callback with the code whose toast names it: 1 here
                // (added), 2 for the id-and-content request (changed) and 0 for the id-in-path
                // request (deleted).
                EditExpressionsCallback editExpressionsCallback3 = new EditExpressionsCallback(recordPresenter3, 1);
                // A new expression has no id yet, so only its content is sent, as a form field.
                HashMap singletonMap = CssUnitParser.mapOf("content", str);
                HttpClient.getInstance().postForm(apiRequests3.client, "/v1/mobile/baseinfo/approvalCommonPhrases", singletonMap, true, null, editExpressionsCallback3);
                return;
        }
    }
}
