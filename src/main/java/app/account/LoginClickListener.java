/*
 * Handles the login form's two click targets. Type 0 checks the trimmed username, then the
 * password, then the terms flag, and sends the login request only when all three pass. Any other
 * type flips the remember icon, whose selected state submit later reads as the remember flag.
 */
package app.account;

import toast.ToastUtil;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.bumptech.glide.manager.s_2;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.net.HttpClient;
import com.brarelio.SmartMO.presenter.LoginPresenter;

import java.util.HashMap;

import app.binding.SearchFormBinding;
import app.util.CommonUtils;
import app.util.SafeClickListener;

public final class LoginClickListener extends SafeClickListener {
    /**
     * 0 for the submit button; any other value toggles the remember icon.
     */
    public final int type;
    public final LoginFragment owner;

    public LoginClickListener(LoginFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onSafeClick(View view) {
        LoginFragment ctx;
        ImageView ivRemember;
        switch (this.type) {
            case 0: {
                ctx = this.owner;

                String username = ((SearchFormBinding) ctx.binding)
                        .firstInput.getText().toString().trim();
                // Because the input is trimmed first, a value of only spaces counts as empty. The
                // checks run in order, so only the first failing one is shown.
                if (TextUtils.isEmpty(username)) {
                    ToastUtil.show(ctx.u(2131689879));
                } else {
                    String password = ((SearchFormBinding) ctx.binding)
                            .secondInput.getText().toString().trim();
                    if (TextUtils.isEmpty(password)) {
                        ToastUtil.show(ctx.u(2131689883));
                    } else if (!ctx.agreedToTerms) {
                        // The message is four strings joined with no separator.
                        ToastUtil
                                .show(ctx.u(2131689910) + ctx.u(2131689515) + ctx.u(2131689533) + ctx.u(2131689516));
                    } else {
                        LoginPresenter presenter = ctx.loginPresenter;
                        // The push service's device id goes into the request as deviceToken.
                        String deviceId = PushServiceFactory.getCloudPushService().getDeviceId();
                        ivRemember = ((SearchFormBinding) ctx.binding).icon;
                        boolean remember = ivRemember.isSelected();
                        ApiRequests api = (ApiRequests) presenter.api;
                        // The callback receives the remember flag and the plain username and
                        // password, not the encrypted form.
                        s_2 callback = new s_2(presenter, remember, username, password);
                        // Keys are the request's field names, and platform is always the string
                        // "0".
                        HashMap map = new HashMap<>();
                        map.put("username", username);
                        map.put("deviceToken", deviceId);
                        map.put("platform", "0");
                        try {
                            map.put("password", CommonUtils.rsaEncrypt(password));
                        } catch (Exception e) {
                            // the request goes out without a password when encoding fails
                        }
                        HttpClient.getInstance()
                                .request(api.client, "/v1/mobile/sms/verify", 2, map, 1, null, true, false, Boolean.TRUE, callback);
                    }
                }
                return;
            }
            default: {
                ctx = this.owner;
                ivRemember = ((SearchFormBinding) ctx.binding).icon;
                // Nothing is stored at toggle time; the flag is read only when submit is pressed.
                ivRemember.setSelected(!ivRemember.isSelected());
                return;
            }
        }
    }
}
