/*
 * Handles button clicks on an SMS sign-in screen, with mode choosing the action. Mode 0 requests a
 * code for the phone number in the second input, and any other mode verifies that number with the
 * code in the first input. Both read SmsVerifyFragment's binding and go through its
 * LoginPresenter. Each posts to the API with a LoginCallback built with 0 for the code request and
 * 1 for verification, so the presenter handles the response.
 */
package app.account;

import toast.ToastUtil;
import android.view.View;

import app.binding.ItemInputPairBinding;
import app.util.SafeClickListener;
import app.weather.request.CssUnitParser;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.brarelio.SmartMO.R;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.net.HttpClient;
import com.brarelio.SmartMO.presenter.LoginCallback;
import com.brarelio.SmartMO.presenter.LoginPresenter;

import java.util.HashMap;

public final class SmsButtonListener extends SafeClickListener {
    public final int mode;
    public final SmsVerifyFragment host;

    public SmsButtonListener(SmsVerifyFragment host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onSafeClick(View v) {
        switch (mode) {
            case 0: {
                SmsVerifyFragment frag = this.host;
                String input = ((ItemInputPairBinding) frag.binding).secondInput.getText().toString().trim();
                // Input shorter than 11 characters after trimming is rejected with a hint and no
                // request is sent; length is the only check made on the number.
                if (input.length() < 11) {
                    ToastUtil.show(frag.getString(R.string.hint_phone));
                } else {
                    LoginPresenter presenter = frag.loginPresenter;
                    ApiRequests api = (ApiRequests) presenter.api;
                    LoginCallback callback = new LoginCallback(presenter, 0);
                    HashMap params = CssUnitParser.mapOf("mobile", input);
                    HttpClient.getInstance()
                            .request(api.client, "/v1/mobile/sms/code", 2, params, 1, null, true, false, Boolean.TRUE, callback);
                }
                break;
            }
            default: {
                SmsVerifyFragment frag = this.host;
                String input = ((ItemInputPairBinding) frag.binding).secondInput.getText().toString().trim();
                if (input.length() < 11) {
                    ToastUtil.show(frag.getString(R.string.hint_phone));
                } else {
                    String code = ((ItemInputPairBinding) frag.binding).firstInput.getText().toString().trim();
                    // Verification needs a code of at least 6 characters and codeSent set by an
                    // earlier code request; without codeSent, a reminder built from four string
                    // resources is shown instead.
                    if (code.length() < 6) {
                        ToastUtil.show(frag.getString(R.string.hint_sms_code));
                    } else if (!frag.codeSent) {
                        ToastUtil.show(new StringBuilder()
                                .append(frag.getString(R.string.reminder))
                                .append(frag.getString(R.string.have_sent))
                                .append(frag.getString(R.string.several))
                                .append(frag.getString(R.string.smscode))
                                .toString());
                    } else {
                        LoginPresenter presenter = frag.loginPresenter;
                        // deviceToken is the cloud push service's device id and uuid is the
                        // presenter's token, sent together with the number, the code and platform
                        // "0".
                        String pushToken = PushServiceFactory.getCloudPushService().getDeviceId();
                        ApiRequests api = (ApiRequests) presenter.api;
                        String uuid = presenter.token;
                        LoginCallback callback = new LoginCallback(presenter, 1);
                        HashMap params = new HashMap<>();
                        params.put("mobile", input);
                        params.put("smsCode", code);
                        params.put("uuid", uuid);
                        params.put("deviceToken", pushToken);
                        params.put("platform", "0");
                        HttpClient.getInstance()
                                .request(api.client, "/v1/mobile/sms/verify", 2, params, 1, null, true, false, Boolean.TRUE, callback);
                    }
                }
                break;
            }
        }
    }
}
