package androidx.fragment.app;

import android.content.DialogInterface;

import app.account.PunchFragment;
import app.account.ReportClickListener;
import app.account.HomeFragment;
import app.account.WeatherFragment;
import app.binding.HomeBinding;
import app.ui.callbacks.MainUiTask;
import app.ui.callbacks.ReportRevokeClickListener;
import app.ui.callbacks.SettingClickListener;

import com.brarelio.SmartMO.ui.activity.SplashActivity;
import com.brarelio.SmartMO.ui.activity.TaskOperateActivity;
import com.brarelio.SmartMO.ui.activity.ViewReportDetailActivity;
import com.brarelio.SmartMO.ui.activity.WeatherActivity;

/**
 * Dismiss listener of the app's one-at-a-time dialogs, picked by kind. Each screen keeps its open
 * dialog in a field and builds no new one while the field is set; on dismiss the field is cleared,
 * so the next tap can open the dialog again, and an arrow turned for a dropdown turns back.
 */
public class j_2 implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;

    public j_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (kind) {
            // Settings: the log-out and the cancel-account tips
            case 1:
            case 2:
                ((SettingClickListener) target).activity.settingsMenu = null;
                return;
            // Splash: the user agreement
            case 3:
                ((SplashActivity) target).agreementDialog = null;
                return;
            // Splash: the new-version dialog
            case 4:
                ((SplashActivity) ((MainUiTask) target).target).pendingDialog = null;
                return;
            // Task operation: the attachment picker
            case 5:
                ((TaskOperateActivity) target).pickerDialog = null;
                return;
            // Report detail: the status picker
            case 6:
                ((ViewReportDetailActivity) target).statusHolder = null;
                return;
            // Report detail: the revoke confirmation
            case 7:
                ((ReportRevokeClickListener) target).activity.loadingDialog = null;
                return;
            // Weather screen: the location permission dialog
            case 8:
                ((WeatherActivity) target).permissionDialog = null;
                return;
            // Home tab: the location permission dialog
            case 9:
                ((WeatherFragment) target).permissionDialog = null;
                return;
            // Punch: the location permission dialog
            case 10:
                ((PunchFragment) target).permissionDialog = null;
                return;
            // Reports: the report type filter, whose arrow was turned when it opened
            case 11: {
                HomeFragment fragment = (HomeFragment) target;
                fragment.typeDialog = null;
                ((HomeBinding) fragment.binding).typeArrow.setRotation(0.0f);
                return;
            }
            // Reports: the date range calendar, whose arrow was turned when it opened
            default: {
                HomeFragment fragment = ((ReportClickListener) target).fragment;
                fragment.statsView = null;
                ((HomeBinding) fragment.binding).dateArrow.setRotation(0.0f);
                return;
            }
        }
    }
}
