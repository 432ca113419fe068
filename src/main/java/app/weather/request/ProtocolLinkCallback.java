package app.weather.request;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import app.mvp.BasePresenter;

import com.brarelio.SmartMO.model.AgreeModel;
import com.brarelio.SmartMO.model.NetBaseModel;
import com.brarelio.SmartMO.model.WebViewModel;
import com.brarelio.SmartMO.net.ResultCallback;
import com.brarelio.SmartMO.ui.activity.WebViewActivity;

import java.io.IOException;

/**
 * Answer of /sms/protocol/links: opens the chosen agreement in the web page screen, titled with
 * the given label. which picks the link: 0 the user agreement, 1 the privacy policy, 2 the
 * third-party terms. The kind names the screen asking: 2 login, 3 settings, 4 splash; each is the
 * activity its presenter serves, and each opens the page the same way. A link the server leaves
 * out opens nothing.
 */
public final class ProtocolLinkCallback implements ResultCallback {
    public final int kind;
    public final BasePresenter presenter;
    public final int which;
    public final String title;

    public ProtocolLinkCallback(BasePresenter presenter, int which, String title, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.which = which;
        this.title = title;
    }

    @Override
    public void onModelResult(NetBaseModel netBaseModel) {
    }

    @Override
    public void onSuccess2(Object data) {
        AgreeModel links = (AgreeModel) data;
        if (links == null || presenter.getView() == null) {
            return;
        }
        String url;
        switch (which) {
            case 0:
                url = links.getUserAgreementUrl();
                break;
            case 1:
                url = links.getPrivacyPolicyUrl();
                break;
            default:
                url = links.getThirdPartyUrl();
                break;
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Activity activity = (Activity) presenter.getView();
        WebViewModel model = new WebViewModel();
        model.setTitle(title);
        model.setUrl(url);
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("WEBVIEW_MODEL", model);
        activity.startActivity(intent);
    }

    @Override
    public void onError(IOException e) {
    }
}
