package app.push;

import android.view.View;

/**
 * What a sheet's drag helper asks while a child view is dragged (AndroidX ViewDragHelper.Callback):
 * which view may be captured, where the dragged view may go, and what happens as it moves, as the
 * drag state changes and when it is released. The defaults allow no capture and no movement.
 */
public abstract class ItemConsumer {
    public boolean canCaptureView(View child, int pointerId) {
        return false;
    }

    public int clampViewPositionHorizontal(View child, int left) {
        return 0;
    }

    public int clampViewPositionVertical(View child, int top) {
        return 0;
    }

    /** How far the view may be dragged vertically, in pixels. */
    public int getRestingOffset() {
        return 0;
    }

    public int getViewHorizontalDragRange(View child) {
        return 0;
    }

    public void onViewPositionChanged(View changedView, int dx, int dy) {
    }

    public void onViewReleased(View releasedChild, float xvel, float yvel) {
    }

    public void onDragStateChanged(int state) {
    }
}
