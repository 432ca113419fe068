package W;

import android.view.View;
import android.view.ViewGroup;
import android.widget.OverScroller;

/**
 * Stand-in for AndroidX ViewDragHelper under its shrunk name: slides a child view of parent
 * towards a target position. smoothSlideViewTo starts the slide; f() (continueSettling) moves the
 * view one step and says whether the slide goes on, so callers repeat it on each animation frame.
 */
public class e_2 {
    public final ViewGroup parent;
    public final OverScroller scroller;
    /** The view being settled, null when none is. */
    public View capturedView;

    public e_2(ViewGroup parent) {
        this.parent = parent;
        this.scroller = new OverScroller(parent.getContext());
    }

    /** Starts sliding child to (left, top); false if it is already there. */
    public final boolean smoothSlideViewTo(View child, int left, int top) {
        int dx = left - child.getLeft();
        int dy = top - child.getTop();
        if (dx == 0 && dy == 0) {
            scroller.abortAnimation();
            capturedView = null;
            return false;
        }
        capturedView = child;
        scroller.startScroll(child.getLeft(), child.getTop(), dx, dy);
        return true;
    }

    public final boolean f() {
        if (capturedView == null) {
            return false;
        }
        boolean more = scroller.computeScrollOffset();
        capturedView.offsetLeftAndRight(scroller.getCurrX() - capturedView.getLeft());
        capturedView.offsetTopAndBottom(scroller.getCurrY() - capturedView.getTop());
        if (!more) {
            capturedView = null;
        }
        return more;
    }
}
