package com.google.android.material.sidesheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashSet;

import app.coordinator.BaseBehavior;

/**
 * Stand-in for Material's SideSheetBehavior: a sheet on the right edge of its parent. It keeps the
 * state (1 dragging, 2 settling, 3 expanded, 5 hidden), moves the sheet view to the left edge of a
 * state it is sent to and tells its callbacks about every state change and move. Nothing is dragged
 * under Robolectric, so a sheet reaches its new state at once.
 *
 * <p>Members carry the shrunk names that the merged sheet code (app/sheet, ActionRunnable) uses;
 * each says its library meaning.
 */
public class SideSheetBehavior<V extends View> extends BaseBehavior<V> {
    /** The state (getState()). */
    public int h = 3;
    /** Draggable. */
    public boolean g = true;
    /** The drag helper; null as nothing is dragged. */
    public W.e_2 i;
    /** Works out the sheet's horizontal positions. */
    public final SheetDelegate a_3 = new SheetDelegate(this);
    /** The sheet view. */
    public WeakReference<V> p;
    /** The sibling that keeps clear of the sheet. */
    public WeakReference<View> q;
    /** The callbacks. */
    public final LinkedHashSet<SideSheetCallback> u = new LinkedHashSet<>();
    /** The sheet's width. */
    public int l;
    /** The margin between the sheet and the parent's edge. */
    public int o;

    public SideSheetBehavior() {
    }

    public SideSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addCallback(SideSheetCallback callback) {
        u.add(callback);
    }

    /** Shrunk name of setStateInternal(state): records the state and tells the callbacks. */
    public void s(int state) {
        if (h == state) {
            return;
        }
        h = state;
        View view = p != null ? p.get() : null;
        if (view != null) {
            for (SideSheetCallback callback : new ArrayList<>(u)) {
                callback.onStateChanged(view, state);
            }
        }
    }

    /**
     * Shrunk name of startSettling(child, state, releasing): puts the child at the left edge of
     * the state (expanded or hidden), moves the coplanar sibling with it, tells the callbacks.
     */
    public void u(View child, int state, boolean releasing) {
        l = child.getWidth();
        int left = state == 3 ? a_3.v() : a_3.w();
        child.offsetLeftAndRight(left - child.getLeft());
        View sibling = q != null ? q.get() : null;
        if (sibling != null && sibling.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) sibling.getLayoutParams();
            a_3.X(params, child.getLeft(), child.getRight());
            sibling.setLayoutParams(params);
        }
        float slide = a_3.f(child.getLeft());
        for (SideSheetCallback callback : new ArrayList<>(u)) {
            callback.onSlide(child, slide);
        }
        s(state);
    }
}
