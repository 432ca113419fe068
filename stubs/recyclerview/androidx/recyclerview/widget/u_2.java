package androidx.recyclerview.widget;

import android.view.MotionEvent;

/**
 * Stand-in for AndroidX RecyclerView.OnItemTouchListener under its shrunk name u_2: sees each
 * touch event of a RecyclerView before the list scrolls or its children get it, and may claim
 * the rest of the gesture by returning true from onInterceptTouchEvent.
 */
public interface u_2 {
    boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event);

    void onTouchEvent(RecyclerView recyclerView, MotionEvent event);

    void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept);
}
