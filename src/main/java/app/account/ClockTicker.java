/*
 * Runs one of two jobs for a PunchFragment, picked by mode. Mode 0 performs one automatic punch
 * with the last known coordinates; any other mode writes the current time to both clock labels and
 * reposts itself every 1000 ms. The two share the fragment's errorCount: the clock counts it down
 * by one per tick, and the automatic punch fires only at zero.
 */
package app.account;

import android.view.View;

import app.binding.HomeTodayBinding;
import com.brarelio.SmartMO.presenter.TodayStatusPresenter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ClockTicker implements Runnable {
    public final int mode;
    public final PunchFragment fragment;

    public ClockTicker(PunchFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // automatic punch once the countdown has run out
                PunchFragment fragment = this.fragment;
                // All four must hold: a known location, a binding, a visible auto-punch layout and
                // errorCount at 0.
                if (fragment.lastLocation != null && fragment.binding != null
                        && ((HomeTodayBinding) fragment.binding).autoPunchLayout.getVisibility() == View.VISIBLE
                        && fragment.errorCount == 0) {
                    ((TodayStatusPresenter) fragment.presenter).punch(fragment.lastLocation.getLatitude(), fragment.lastLocation.getLongitude(), true);
                    // Setting 15 blocks another automatic punch until 15 clock ticks, about 15
                    // seconds, have counted it back to 0.
                    fragment.errorCount = 15;
                }
                return;
            }
            default: {
                // clock refresh, reposted every second
                PunchFragment fragment = this.fragment;
                if (fragment.binding != null) {
                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
                    ((HomeTodayBinding) fragment.binding).tvOnClock.setText(sdf.format(new Date()));
                    ((HomeTodayBinding) fragment.binding).tvOffClock.setText(sdf.format(new Date()));
                    // The repost sits inside the binding check, so the tick loop ends once the
                    // binding is null.
                    fragment.handler.postDelayed(this, 1000);
                    if (fragment.errorCount > 0) {
                        fragment.errorCount--;
                    }
                }
            }
        }
    }
}
