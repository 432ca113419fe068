package touch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Sees the touches on a screen's pager before it does; the kind says which screen.
 */
public final class PagerTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public PagerTouchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.kind) {
            // Attendance: the touch is left to the pager.
            case 1:
                return false;
            default:
                return false;
        }
    }
}
