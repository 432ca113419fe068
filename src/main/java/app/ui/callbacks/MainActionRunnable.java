/*
 * Runs one of two MainActivity actions chosen by mode: 0 opens AttendanceActivity, and any other
 * value swaps the floating icon to its yym_robot_model drawable and re-lays it out where it is.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.WindowManager;

import com.brarelio.SmartMO.R;
import com.brarelio.SmartMO.ui.activity.AttendanceActivity;
import com.brarelio.SmartMO.ui.activity.MainActivity;

public final class MainActionRunnable implements Runnable {
    public final MainActivity activity;
    public final int mode;

    public MainActionRunnable(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                MainActivity mainActivity = this.activity;
                mainActivity.startActivity(new Intent(mainActivity, AttendanceActivity.class));
                break;
            default:
                MainActivity mainActivity2 = this.activity;
                mainActivity2.floatingIcon.setImageDrawable(mainActivity2.getDrawable(R.drawable.yym_robot_model));
                WindowManager.LayoutParams layoutParams = mainActivity2.floatingIconParams;
                // Mirror the icon when it rests on the left edge
                mainActivity2.floatingIcon.setScaleX(layoutParams.x == 0 ? -1.0f : 1.0f);
                mainActivity2.windowManager.updateViewLayout(mainActivity2.floatingIcon, layoutParams);
                // With this flag cleared, the next touch release in MainFloatingTouchListener
                // skips launching AISpiritActivity and sets the flag back to true, unless other
                // code sets it first; that tap then only brings back the full icon.
                mainActivity2.allowAISpiritLaunch = false;
                break;
        }
    }
}
