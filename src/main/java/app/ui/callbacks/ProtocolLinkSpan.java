/*
 * Clickable span for links in the splash screen's agreement text. A click posts to the
 * protocol-links endpoint through the splash presenter's api client. The ProtocolLinkCallback for
 * that post carries the span's index, the user-agreement string and a final argument of 4. Drawing
 * shows the link in color_gray_8 with no underline. The type given at construction affects only
 * the index sent to the callback.
 */
package app.ui.callbacks;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.weather.request.ProtocolLinkCallback;

import com.brarelio.SmartMO.R;
import com.brarelio.SmartMO.model.AgreeModel;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.net.HttpClient;
import com.brarelio.SmartMO.presenter.VersionCheckPresenter;
import com.brarelio.SmartMO.ui.activity.SplashActivity;

public final class ProtocolLinkSpan extends ClickableSpan {
    /**
     * Sent as the callback's second argument. Values 0 and 1 pass through unchanged, and every
     * other value is sent as 2, so type 5 sends 2.
     */
    public final int type;
    public final SplashActivity activity;

    public ProtocolLinkSpan(SplashActivity splashActivity, int i) {
        this.type = i;
        this.activity = splashActivity;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        SplashActivity splashActivity = this.activity;
        switch (this.type) {
            case 0:
                // The splash activity's presenter must be a VersionCheckPresenter, and its api
                // must be an ApiRequests, because the request needs that api's client.
                VersionCheckPresenter versionCheckPresenter = (VersionCheckPresenter) splashActivity.presenter;
                // Every branch passes the user-agreement string, whatever the span's index.
                String string = splashActivity.getString(R.string.setting_user_agreement);
                ApiRequests apiRequests = (ApiRequests) versionCheckPresenter.api;
                ProtocolLinkCallback protocolLinkCallback = new ProtocolLinkCallback(versionCheckPresenter, 0, string, 4);
                // getClass() throws NullPointerException when the presenter has no api, so nothing
                // is sent.
                // Same endpoint and response type as the settings rows, with the user-agreement
                // string as the label.
                HttpClient.getInstance().post(apiRequests.client, "/v1/mobile/sms/protocol/links", null, true, AgreeModel.class, protocolLinkCallback);
                return;
            case 1:
                // Same request as case 0, except that index 1 goes to the callback.
                VersionCheckPresenter versionCheckPresenter2 = (VersionCheckPresenter) splashActivity.presenter;
                String string2 = splashActivity.getString(R.string.setting_user_agreement);
                ApiRequests apiRequests2 = (ApiRequests) versionCheckPresenter2.api;
                ProtocolLinkCallback protocolLinkCallback2 = new ProtocolLinkCallback(versionCheckPresenter2, 1, string2, 4);
                HttpClient.getInstance().post(apiRequests2.client, "/v1/mobile/sms/protocol/links", null, true, AgreeModel.class, protocolLinkCallback2);
                return;
            default:
                // Any type other than 0 and 1 ends up here and sends index 2.
                VersionCheckPresenter versionCheckPresenter3 = (VersionCheckPresenter) splashActivity.presenter;
                String string3 = splashActivity.getString(R.string.setting_user_agreement);
                ApiRequests apiRequests3 = (ApiRequests) versionCheckPresenter3.api;
                ProtocolLinkCallback protocolLinkCallback3 = new ProtocolLinkCallback(versionCheckPresenter3, 2, string3, 4);
                HttpClient.getInstance().post(apiRequests3.client, "/v1/mobile/sms/protocol/links", null, true, AgreeModel.class, protocolLinkCallback3);
                return;
        }
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        // Every type draws the same way. super applies ClickableSpan's defaults, the link color
        // and an underline, and the next two lines replace the color and turn the underline off.
        switch (this.type) {
            case 0:
                super.updateDrawState(textPaint);
                SplashActivity splashActivity = this.activity;
                textPaint.setColor(splashActivity.getResources().getColor(R.color.color_gray_8));
                textPaint.setUnderlineText(false);
                return;
            case 1:
                super.updateDrawState(textPaint);
                SplashActivity splashActivity2 = this.activity;
                textPaint.setColor(splashActivity2.getResources().getColor(R.color.color_gray_8));
                textPaint.setUnderlineText(false);
                return;
            default:
                super.updateDrawState(textPaint);
                SplashActivity splashActivity3 = this.activity;
                textPaint.setColor(splashActivity3.getResources().getColor(R.color.color_gray_8));
                textPaint.setUnderlineText(false);
                return;
        }
    }
}
