package app.util;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that lets through at most one click per half second, so a double tap does
 * not run an action twice. Subclasses put their action in onSafeClick; the ones that override
 * onClick themselves get every click.
 */
public abstract class SafeClickListener implements View.OnClickListener {
    private static final long MIN_INTERVAL_MS = 500;

    private long lastClickTime;
    private boolean clicked;

    @Override
    public void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (clicked && now - lastClickTime < MIN_INTERVAL_MS) {
            return;
        }
        clicked = true;
        lastClickTime = now;
        onSafeClick(view);
    }

    public void onSafeClick(View view) {
    }
}
