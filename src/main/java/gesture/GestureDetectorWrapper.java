package gesture;

import android.content.Context;
import android.view.GestureDetector;

/**
 * Stand-in for AndroidX GestureDetectorCompat: a gesture detector that reports to the listener.
 * ItemTouchHelper feeds it the list's touches, so a long press on a row starts a drag.
 */
public final class GestureDetectorWrapper extends GestureDetector {
    public GestureDetectorWrapper(Context context, GestureDetector.OnGestureListener listener) {
        super(context, listener);
    }
}
