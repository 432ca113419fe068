/*
 * Makes part of the login screen's text a clickable agreement link. A click fetches the protocol
 * links through the LoginPresenter's ApiRequests client and hands the AgreeModel response to a
 * ProtocolLinkCallback titled with agreement_title. The two modes differ only in the second
 * constructor argument given to that callback, 0 or 1, and both draw the span the same way.
 */
package app.ui.callbacks;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.base.BasePresenter;
import app.weather.request.ProtocolLinkCallback;

import com.brarelio.SmartMO.R;
import com.brarelio.SmartMO.model.AgreeModel;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.net.HttpClient;
import com.brarelio.SmartMO.presenter.LoginPresenter;
import com.brarelio.SmartMO.ui.activity.LoginActivity;

public final class LoginProtocolSpan extends ClickableSpan {
    public final LoginActivity activity;
    public final int mode;

    public LoginProtocolSpan(LoginActivity loginActivity, int i) {
        super();
        this.mode = i;
        this.activity = loginActivity;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        LoginActivity loginActivity = this.activity;
        switch (this.mode) {
            case 0: {
                int i = LoginActivity.ZERO;
                BasePresenter basePresenter = (LoginPresenter) loginActivity.presenter;
                String string = loginActivity.getString(R.string.agreement_title);
                ApiRequests apiRequests = (ApiRequests) basePresenter.api;
                // Each click sends a fresh request; nothing is kept between clicks.
                ProtocolLinkCallback callback = new ProtocolLinkCallback(basePresenter, 0, string, 2);
                HttpClient.getInstance().get(apiRequests.client, "/v1/mobile/sms/protocol/links", true, AgreeModel.class, callback);
                break;
            }
            default: {
                int i2 = LoginActivity.ZERO;
                BasePresenter basePresenter = (LoginPresenter) loginActivity.presenter;
                String string = loginActivity.getString(R.string.agreement_title);
                ApiRequests apiRequests = (ApiRequests) basePresenter.api;
                // Same request as mode 0; only the callback's second argument differs, here 1.
                ProtocolLinkCallback callback = new ProtocolLinkCallback(basePresenter, 1, string, 2);
                HttpClient.getInstance().get(apiRequests.client, "/v1/mobile/sms/protocol/links", true, AgreeModel.class, callback);
                break;
            }
        }
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        switch (this.mode) {
            case 0:
                // The super call applies the default link style first, a link color with an
                // underline; the lines below then replace the color with colorPrimary and remove
                // the underline.
                super.updateDrawState(textPaint);
                LoginActivity loginActivity = this.activity;
                textPaint.setColor(loginActivity.getResources().getColor(R.color.colorPrimary));
                textPaint.setUnderlineText(false);
                break;
            default:
                super.updateDrawState(textPaint);
                LoginActivity loginActivity2 = this.activity;
                textPaint.setColor(loginActivity2.getResources().getColor(R.color.colorPrimary));
                textPaint.setUnderlineText(false);
                break;
        }
    }
}
