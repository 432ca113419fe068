/*
 * Lets the user drag MainActivity's floating icon, snap it to a screen edge on release and open
 * AISpiritActivity with a tap. ACTION_DOWN records the icon's window position and the raw touch
 * point, and ACTION_MOVE offsets the icon by the finger's travel. ACTION_UP snaps the icon,
 * schedules it to hide again and may launch. The activity's allowAISpiritLaunch flag links these
 * phases: a move past the touch slop clears it, and each handled release sets it back.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.brarelio.SmartMO.MyApp;
import com.brarelio.SmartMO.R;
import com.brarelio.SmartMO.ui.activity.AISpiritActivity;
import com.brarelio.SmartMO.ui.activity.MainActivity;

public final class MainFloatingTouchListener implements View.OnTouchListener {
    public final MainActivity activity;
    public float downRawX;
    public float downRawY;
    /**
     * Icon position and raw touch point saved at ACTION_DOWN; each move is measured from these.
     */
    public int startX;
    public int startY;
    /**
     * Scaled touch slop in pixels: travel up to this on both axes still counts as a tap.
     */
    public final int touchSlop;

    public MainFloatingTouchListener(MainActivity mainActivity) {
        this.activity = mainActivity;
        this.touchSlop = ViewConfiguration.get(mainActivity).getScaledTouchSlop();
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = MainActivity.DEFAULT_TAB_INDEX;
        MainActivity mainActivity = this.activity;
        // Every touch event cancels the pending hide and shows the full icon again; only a release
        // posts the hide anew.
        mainActivity.handler.removeCallbacks(mainActivity.hideIconRunnable);
        mainActivity.floatingIcon.setImageDrawable(mainActivity.getDrawable(R.drawable.yym_robot));
        int action = motionEvent.getAction();
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    return false;
                }
                float abs = Math.abs(motionEvent.getRawX() - this.downRawX);
                float abs2 = Math.abs(motionEvent.getRawY() - this.downRawY);
                int i2 = this.touchSlop;
                // A real drag is not treated as a tap
                if (abs > i2 || abs2 > i2) {
                    mainActivity.allowAISpiritLaunch = false;
                }
                // The icon follows the finger from where it started, e.g. startX 100, down rawX
                // 300 and now rawX 350 give x 150.
                mainActivity.floatingIconParams.x = this.startX + ((int) (motionEvent.getRawX() - this.downRawX));
                mainActivity.floatingIconParams.y = this.startY + ((int) (motionEvent.getRawY() - this.downRawY));
                mainActivity.windowManager.updateViewLayout(mainActivity.floatingIcon, mainActivity.floatingIconParams);
                return true;
            }
            WindowManager windowManager = (WindowManager) mainActivity.getApplicationContext().getSystemService("window");
            mainActivity.windowManager = windowManager;
            if (windowManager == null) {
                // Without a window manager the release does no snapping, rescheduling or launch,
                // and the flag keeps its value.
                return true;
            }
            DisplayMetrics displayMetrics = new DisplayMetrics();
            mainActivity.windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            int i3 = displayMetrics.widthPixels;
            // E.g. on a screen 1080 pixels wide, x 400 snaps to 0 and x 700 snaps to 1080.
            WindowManager.LayoutParams layoutParams = mainActivity.floatingIconParams;
            // Snap the icon to the nearer screen edge
            layoutParams.x = layoutParams.x < i3 / 2 ? 0 : i3;
            mainActivity.windowManager.updateViewLayout(mainActivity.floatingIcon, layoutParams);
            mainActivity.handler.postDelayed(mainActivity.hideIconRunnable, mainActivity.hideDelayMillis);
            if (mainActivity.allowAISpiritLaunch) {
                long currentTimeMillis = System.currentTimeMillis();
                // Taps within 1000 ms of the last launch are ignored, and none starts while
                // AISpiritActivity is the app's current state.
                if (currentTimeMillis - mainActivity.lastAISpiritLaunchTime > 1000) {
                    mainActivity.lastAISpiritLaunchTime = currentTimeMillis;
                    if (!(MyApp.appState instanceof AISpiritActivity)) {
                        mainActivity.startActivity(new Intent(mainActivity, AISpiritActivity.class));
                    }
                }
            }
            // Set on every handled release, so the next gesture counts as a tap until it moves
            // past the slop.
            mainActivity.allowAISpiritLaunch = true;
            return true;
        }
        this.startX = mainActivity.floatingIconParams.x;
        this.startY = mainActivity.floatingIconParams.y;
        this.downRawX = motionEvent.getRawX();
        this.downRawY = motionEvent.getRawY();
        return true;
    }
}
