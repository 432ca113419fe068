/*
 * Dispatches taps from the home screen entries of a WeatherFragment, with one class serving
 * several views through an index fixed at construction. On each click the index picks a branch:
 * open the notice list with notice type 1 or 2, open attendance, run the camera permission flow,
 * or open the weather screen. The weather branch depends on state the fragment shares with other
 * classes: its location permission check and the lastLocation field that LocationUpdateListener
 * fills.
 */
package app.account;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.activity.BaseActivity;
import app.camera.CameraHelper;
import app.dialog.AlertDialogBuilder;
import app.permission.PermissionUtils;
import app.util.CommonUtils;
import app.util.SafeClickListener;

import com.brarelio.SmartMO.MyApp;
import com.brarelio.SmartMO.ui.activity.AttendanceActivity;
import com.brarelio.SmartMO.ui.activity.NotifyActivity;
import com.brarelio.SmartMO.ui.activity.WeatherActivity;

import java.util.ArrayList;

public final class HomeClickListener extends SafeClickListener {

    public final WeatherFragment fragment;
    /**
     * WeatherFragment.setupViews passes 0 to 4. Values 0 and 1 are the two notice entries, 2 is
     * attendance and 3 is the title bar icon. 4, like any value outside 0 to 3, reaches the
     * default weather branch.
     */
    public final int index;

    public HomeClickListener(WeatherFragment weatherFragment, int i) {
        this.index = i;
        this.fragment = weatherFragment;
    }

    @Override
    public final void onSafeClick(View view) {
        WeatherFragment weatherFragment = this.fragment;
        switch (this.index) {
            case 0:
                Intent intent = new Intent(weatherFragment.getActivity(), NotifyActivity.class);
                intent.putExtra("NOTICE_TYPE", (Integer) 1);
                weatherFragment.startActivity(intent);
                break;
            case 1:
                Intent intent2 = new Intent(weatherFragment.getActivity(), NotifyActivity.class);
                intent2.putExtra("NOTICE_TYPE", (Integer) 2);
                weatherFragment.startActivity(intent2);
                break;
            case 2:
                weatherFragment.startActivity(new Intent(weatherFragment.getActivity(), AttendanceActivity.class));
                break;
            case 3:
                FragmentActivity activity = weatherFragment.getActivity();
                if (CameraHelper.camera().isGranted(activity, true)) {
                    String[] weekdayNames = CommonUtils.weekdayNames;
                    BaseActivity currentActivity = MyApp.appState;
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(currentActivity);
                    alertDialogBuilder.permission(CameraHelper.camera());
                    alertDialogBuilder.request(new com.bumptech.glide.manager.e_2(8));
                    break;
                } else {
                    CommonUtils.showConfirmDialog(weatherFragment.getString(2131689651), new com.bumptech.glide.manager.e_2(7));
                    break;
                }
            default:
                ArrayList arrayList = new ArrayList();
                arrayList.add(CameraHelper.fineLocation());
                arrayList.add(CameraHelper.coarseLocation());
                // Fine and coarse location are checked together. If the check fails, the
                // fragment's permission dialog is shown, and that call does nothing when the
                // dialog already exists.
                if (!PermissionUtils.isGranted(weatherFragment.p(), arrayList)) {
                    weatherFragment.showPermissionDialog();
                    break;
                } else if (weatherFragment.lastLocation != null) {
                    weatherFragment.startActivity(new Intent(weatherFragment.getActivity(), WeatherActivity.class));
                    break;
                }
                break;
        }
    }
}
