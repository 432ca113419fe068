package androidx.recyclerview.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

/**
 * Stand-in for AndroidX ItemTouchHelper: lets the user reorder a RecyclerView's items by dragging.
 * A long press on an item whose callback allows dragging selects it; the item then follows the
 * finger, and whenever its middle passes over another item the callback's onMove is asked to move
 * it there (the adapter moves its data and calls notifyItemMoved), followed by onMoved. Lifting
 * the finger drops the item in its new place and calls clearView. Swiping away is not done.
 *
 * The app attaches it by hand (SequenceActivity), so its fields keep their shrunk names: r the
 * RecyclerView (in y_2), m the callback, z the touch listener it adds to the list, y the long
 * press listener, x the gesture detector built on y, t a velocity tracker, w an item drawn on top,
 * f and g the swipe escape velocities, q the touch slop.
 */
public class ItemTouchHelper extends y_2 implements RecyclerView.OnChildAttachStateChangeListener {
    public static final int UP = 1;
    public static final int DOWN = 1 << 1;
    public static final int LEFT = 1 << 2;
    public static final int RIGHT = 1 << 3;
    public static final int START = LEFT << 2;
    public static final int END = RIGHT << 2;
    public static final int ACTION_STATE_IDLE = 0;
    public static final int ACTION_STATE_SWIPE = 1;
    public static final int ACTION_STATE_DRAG = 2;

    public final Callback m;
    public final u_2 z = new TouchListener();
    public View w;
    public VelocityTracker t;
    public x_2 y;
    /** The gesture detector fed every touch event; used when it is an android GestureDetector. */
    public Object x;
    public float f;
    public float g;
    public int q;

    /** Detector built on y when x is not an android GestureDetector. */
    GestureDetector ownDetector;
    RecyclerView.ViewHolder selected;
    int selectedFlags;
    float initialTouchX;
    float initialTouchY;
    int selectedStartLeft;
    int selectedStartTop;

    public ItemTouchHelper(Callback callback) {
        this.m = callback;
    }

    GestureDetector detector() {
        if (x instanceof GestureDetector) {
            return (GestureDetector) x;
        }
        if (y == null || r == null) {
            return null;
        }
        if (ownDetector == null) {
            ownDetector = new GestureDetector(r.getContext(), y);
        }
        return ownDetector;
    }

    /** Called on a long press: starts dragging the item under the finger if the callback lets it. */
    void startDragAt(MotionEvent e) {
        if (r == null || selected != null || !m.isLongPressDragEnabled()) {
            return;
        }
        View child = findChildUnder(e.getX() + r.getScrollX(), e.getY() + r.getScrollY(), null);
        RecyclerView.ViewHolder holder = child == null ? null : r.getChildViewHolder(child);
        if (holder == null) {
            return;
        }
        int dragFlags = (m.getMovementFlags(r, holder) >> (ACTION_STATE_DRAG * 8)) & 0xff;
        if (dragFlags == 0) {
            return;
        }
        selected = holder;
        selectedFlags = dragFlags;
        initialTouchX = e.getX();
        initialTouchY = e.getY();
        selectedStartLeft = holder.itemView.getLeft();
        selectedStartTop = holder.itemView.getTop();
        if (r.getParent() != null) {
            r.getParent().requestDisallowInterceptTouchEvent(true);
        }
        m.onSelectedChanged(holder, ACTION_STATE_DRAG);
    }

    View findChildUnder(float contentX, float contentY, View skip) {
        for (int i = r.getChildCount() - 1; i >= 0; i--) {
            View child = r.getChildAt(i);
            if (child != skip && contentX >= child.getLeft() && contentX < child.getRight()
                    && contentY >= child.getTop() && contentY < child.getBottom()) {
                return child;
            }
        }
        return null;
    }

    /** Moves the selected item with the finger and lets the callback move it over another item. */
    void dragTo(MotionEvent e) {
        boolean vertical = (selectedFlags & (UP | DOWN)) != 0;
        boolean horizontal = (selectedFlags & (LEFT | RIGHT | START | END)) != 0;
        float dx = horizontal ? e.getX() - initialTouchX : 0;
        float dy = vertical ? e.getY() - initialTouchY : 0;
        View view = selected.itemView;
        float centerX = selectedStartLeft + dx + view.getWidth() / 2f;
        float centerY = selectedStartTop + dy + view.getHeight() / 2f;
        View over = findChildUnder(centerX, centerY, view);
        RecyclerView.ViewHolder target = over == null ? null : r.getChildViewHolder(over);
        if (target != null) {
            int from = selected.getAbsoluteAdapterPosition();
            int to = target.getAbsoluteAdapterPosition();
            if (from != RecyclerView.NO_POSITION && to != RecyclerView.NO_POSITION && m.onMove(r, selected, target)) {
                m.onMoved(r, selected, from, target, to, (int) centerX, (int) centerY);
            }
        }
        view.setTranslationX(selectedStartLeft + dx - view.getLeft());
        view.setTranslationY(selectedStartTop + dy - view.getTop());
    }

    /** Drops the selected item where it now is. */
    void release() {
        RecyclerView.ViewHolder dropped = selected;
        if (dropped == null) {
            return;
        }
        selected = null;
        dropped.itemView.setTranslationX(0);
        dropped.itemView.setTranslationY(0);
        m.onSelectedChanged(null, ACTION_STATE_IDLE);
        m.clearView(r, dropped);
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        if (selected != null && selected.itemView == view) {
            release();
        }
    }

    /** Watches the list's touches: feeds the gesture detector and, while an item is held, drags it. */
    final class TouchListener implements u_2 {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
            GestureDetector detector = detector();
            if (detector != null) {
                detector.onTouchEvent(event);
            }
            int action = event.getActionMasked();
            if (selected != null && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
                release();
                return false;
            }
            return selected != null;
        }

        @Override
        public void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
            GestureDetector detector = detector();
            if (detector != null) {
                detector.onTouchEvent(event);
            }
            if (selected == null) {
                return;
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    dragTo(event);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    release();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            // A child that takes the gesture ends the drag.
            if (disallowIntercept) {
                release();
            }
        }
    }

    /**
     * Says which items may be dragged and where (getMovementFlags) and moves the data when an
     * item is dragged over another (onMove).
     */
    public abstract static class Callback {
        public static int makeFlag(int actionState, int directions) {
            return directions << (actionState * 8);
        }

        public static int makeMovementFlags(int dragFlags, int swipeFlags) {
            return makeFlag(ACTION_STATE_IDLE, swipeFlags | dragFlags)
                    | makeFlag(ACTION_STATE_SWIPE, swipeFlags)
                    | makeFlag(ACTION_STATE_DRAG, dragFlags);
        }

        public abstract int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

        public abstract boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                RecyclerView.ViewHolder target);

        public abstract void onSwiped(RecyclerView.ViewHolder viewHolder, int direction);

        public boolean isLongPressDragEnabled() {
            return true;
        }

        public boolean isItemViewSwipeEnabled() {
            return true;
        }

        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        }

        public void onMoved(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, int fromPos,
                RecyclerView.ViewHolder target, int toPos, int x, int y) {
        }

        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            viewHolder.itemView.setTranslationX(0);
            viewHolder.itemView.setTranslationY(0);
        }

        /** The same call for a holder typed with its shrunk name t0_2, as SequenceActivity makes it. */
        public final void clearView(RecyclerView recyclerView, t0_2 viewHolder) {
            clearView(recyclerView, (RecyclerView.ViewHolder) viewHolder);
        }
    }
}
