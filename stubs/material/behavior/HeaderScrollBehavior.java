package behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Stand-in for Material's HeaderBehavior (the base of AppBarLayout.BaseBehavior) under the name the
 * merged code uses: moves a header view up and down by an offset from where it was laid out. A
 * fling runs on {@code scroller}; TaskRunnable (kind 9) steps it frame by frame through
 * {@code setHeaderOffset}.
 */
public class HeaderScrollBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    /** The scroller of the running fling, or null. */
    public OverScroller scroller;
    /** How far the header is moved from its laid-out top (negative when scrolled up). */
    public int offset;

    public HeaderScrollBehavior() {
    }

    public HeaderScrollBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Moves the header to newOffset and returns the distance it moved (old minus new). */
    public int setHeaderOffset(CoordinatorLayout parent, V header, int newOffset) {
        int moved = offset - newOffset;
        if (moved != 0) {
            offset = newOffset;
            header.setTranslationY(newOffset);
        }
        return moved;
    }
}
