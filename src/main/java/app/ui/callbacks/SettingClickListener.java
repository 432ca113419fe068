/*
 * One click handler for the settings screen rows, with the row chosen by type at construction.
 * Types 0 and 1 open a tips InputDialog guarded by the activity's settingsMenu field. Types 3 and
 * 4 request the protocol links through the settings presenter, with callback index 0 or 1. Type 2
 * opens the about screen, and every other value opens the feature introduction screen.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import app.weather.request.ProtocolLinkCallback;

import com.brarelio.SmartMO.R;
import com.brarelio.SmartMO.model.AgreeModel;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.net.HttpClient;
import com.brarelio.SmartMO.presenter.SettingPresenter;
import com.brarelio.SmartMO.ui.activity.AboutUsActivity;
import com.brarelio.SmartMO.ui.activity.FeatureIntroductionActivity;
import com.brarelio.SmartMO.ui.activity.SettingActivity;
import com.brarelio.SmartMO.ui.views.InputDialog;

import app.util.SafeClickListener;

public final class SettingClickListener extends SafeClickListener {
    /**
     * Picks the row action. Values of 5 and above, and negative values, all fall to the default
     * branch.
     */
    public final int type;
    public final SettingActivity activity;

    public SettingClickListener(SettingActivity settingActivity, int i) {
        this.type = i;
        this.activity = settingActivity;
    }

    @Override // app.util.SafeClickListener
    public final void onSafeClick(View view) {
        SettingActivity settingActivity = this.activity;
        switch (this.type) {
            case 0:
                // Types 0 and 1 share settingsMenu, so while it holds a dialog, a tap on either
                // row does nothing.
                if (settingActivity.settingsMenu == null) {
                    InputDialog inputDialog = new InputDialog(settingActivity);
                    // The dialog is stored before it is configured, so the null check above fails
                    // for any tap that arrives from this point on.
                    settingActivity.settingsMenu = inputDialog;
                    inputDialog.setTitleAndMessage(settingActivity.getString(R.string.common_tips_text), settingActivity.getString(R.string.setting_char_box_tips));
                    InputDialog inputDialog2 = settingActivity.settingsMenu;
                    // The input listener is a MultiCallback built with 7 and this listener, and
                    // the dismiss listener is built with 1 and this. Case 1 uses 8 and 2 in the
                    // same places.
                    inputDialog2.listener = new MultiCallback(7, this);
                    inputDialog2.setOnDismissListener(new androidx.fragment.app.j_2(1, this));
                    settingActivity.settingsMenu.show();
                    return;
                }
                return;
            case 1:
                if (settingActivity.settingsMenu == null) {
                    InputDialog inputDialog3 = new InputDialog(settingActivity);
                    settingActivity.settingsMenu = inputDialog3;
                    // Same flow as case 0, but with the screenshot tips text.
                    inputDialog3.setTitleAndMessage(settingActivity.getString(R.string.common_tips_text), settingActivity.getString(R.string.setting_screenshot_tips));
                    InputDialog inputDialog4 = settingActivity.settingsMenu;
                    inputDialog4.listener = new MultiCallback(8, this);
                    inputDialog4.setOnDismissListener(new androidx.fragment.app.j_2(2, this));
                    settingActivity.settingsMenu.show();
                    return;
                }
                return;
            case 2:
                settingActivity.startActivity(new Intent(settingActivity, AboutUsActivity.class));
                return;
            case 3:
                SettingPresenter settingPresenter = (SettingPresenter) settingActivity.presenter;
                String string = settingActivity.getString(R.string.setting_user_agreement);
                ApiRequests apiRequests = (ApiRequests) settingPresenter.api;
                // The final argument 3 separates this request from the splash screen's, which
                // passes 4. Index 0 here and 1 in case 4 go to the callback.
                ProtocolLinkCallback protocolLinkCallback = new ProtocolLinkCallback(settingPresenter, 0, string, 3);
                // getClass() throws NullPointerException when the presenter has no api, before
                // anything is sent.
                // AgreeModel.class is given as the expected response type for the protocol-links
                // endpoint.
                HttpClient.getInstance().post(apiRequests.client, "/v1/mobile/sms/protocol/links", null, true, AgreeModel.class, protocolLinkCallback);
                return;
            case 4:
                SettingPresenter settingPresenter2 = (SettingPresenter) settingActivity.presenter;
                String string2 = settingActivity.getString(R.string.setting_user_agreement);
                ApiRequests apiRequests2 = (ApiRequests) settingPresenter2.api;
                ProtocolLinkCallback protocolLinkCallback2 = new ProtocolLinkCallback(settingPresenter2, 1, string2, 3);
                HttpClient.getInstance().post(apiRequests2.client, "/v1/mobile/sms/protocol/links", null, true, AgreeModel.class, protocolLinkCallback2);
                return;
            default:
                // Any type not handled above lands here.
                settingActivity.startActivity(new Intent(settingActivity, FeatureIntroductionActivity.class));
                return;
        }
    }
}
