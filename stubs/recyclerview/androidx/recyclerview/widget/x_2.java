package androidx.recyclerview.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Stand-in for AndroidX ItemTouchHelper's gesture listener under its shrunk name x_2: a long press
 * on an item makes its ItemTouchHelper start dragging that item, while a is true (it is cleared
 * when the helper leaves its RecyclerView).
 */
public class x_2 extends GestureDetector.SimpleOnGestureListener {
    public boolean a = true;
    final ItemTouchHelper helper;

    public x_2(ItemTouchHelper helper) {
        this.helper = helper;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        if (a) {
            helper.startDragAt(e);
        }
    }
}
