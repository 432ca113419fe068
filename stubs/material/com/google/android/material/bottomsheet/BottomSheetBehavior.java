package com.google.android.material.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.coordinator.BaseBehavior;

/**
 * Stand-in for Material's BottomSheetBehavior. It keeps the sheet's state (1 dragging, 2 settling,
 * 3 expanded, 4 collapsed, 5 hidden, 6 half-expanded), moves the sheet view to the top offset of a
 * state it is sent to and tells its callbacks about every state change and move. Nothing is
 * dragged under Robolectric, so a sheet reaches its new state at once.
 *
 * <p>Members carry the shrunk names that the merged sheet code (app/sheet, DeferredTask,
 * DeliveryRunnable, DispatchHolder) uses; each says its library meaning. The offsets are tops of
 * the sheet in its parent and stay as they are set.
 */
public class BottomSheetBehavior<V extends View> extends BaseBehavior<V> {
    /** The state (getState()). */
    public int L = 4;
    /** Fit to contents: expanded means the sheet's own height shows (top at D). */
    public boolean b = true;
    /** Hideable. */
    public boolean I;
    /** Draggable. */
    public boolean K = true;
    /** A touch started on the nested scrolling child. */
    public boolean a0;
    /** The pointer of the current touch, -1 when none. */
    public int Y = -1;
    /** The fling speed (px/s) above which a downward fling counts. */
    public int d = 500;
    /** The parent's height: the top of a hidden sheet. */
    public int T;
    /** Top when expanded with fit to contents. */
    public int D;
    /** Top when half-expanded. */
    public int E;
    /** Top when collapsed. */
    public int G;
    /** The sheet view. */
    public WeakReference<V> U;
    /** The scrolling child inside the sheet. */
    public WeakReference<View> V;
    /** The drag helper; null as nothing is dragged. */
    public W.e_2 M;
    public final ArrayList<BottomSheetCallback> callbacks = new ArrayList<>();

    public BottomSheetBehavior() {
    }

    public BottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addBottomSheetCallback(BottomSheetCallback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    /** Shrunk name of getExpandedOffset(): the top of the expanded sheet. */
    public int y() {
        return b ? D : 0;
    }

    /** Shrunk name of setState(state): moves the sheet there, or keeps the state until there is a sheet view. */
    public void C(int state) {
        if (state == 1 || state == 2) {
            throw new IllegalArgumentException("STATE_" + (state == 1 ? "DRAGGING" : "SETTLING") + " should not be set externally.");
        }
        if (state == 5 && !I) {
            return;
        }
        View view = U != null ? U.get() : null;
        if (view == null) {
            L = state;
            return;
        }
        F(view, state, false);
    }

    /** Shrunk name of setStateInternal(state): records the state and tells the callbacks. */
    public void D(int state) {
        if (L == state) {
            return;
        }
        L = state;
        View view = U != null ? U.get() : null;
        if (view != null) {
            for (BottomSheetCallback callback : new ArrayList<>(callbacks)) {
                callback.onStateChanged(view, state);
            }
        }
    }

    /** Shrunk name of startSettling(child, state, releasing): puts the child at the state's top. */
    public void F(View child, int state, boolean releasing) {
        int top = state == 3 ? y() : state == 5 ? T : state == 6 ? E : G;
        child.offsetTopAndBottom(top - child.getTop());
        v(child.getTop());
        D(state);
    }

    /**
     * Shrunk name of dispatchOnSlide(top): tells the callbacks how far the sheet is open, 0 when
     * collapsed, 1 when expanded and -1 when hidden.
     */
    public void v(int top) {
        View view = U != null ? U.get() : null;
        if (view == null || callbacks.isEmpty()) {
            return;
        }
        int range = top > G ? T - G : G - y();
        float slide = range == 0 ? 0f : (G - top) / (float) range;
        for (BottomSheetCallback callback : new ArrayList<>(callbacks)) {
            callback.onSlide(view, slide);
        }
    }

    /**
     * Shrunk name of shouldHide(child, yvel): whether a hideable sheet released below its collapsed
     * top would, with its fling carried on a little, end more than halfway to hidden.
     */
    public boolean E(View child, float yvel) {
        if (!I || child.getTop() < G) {
            return false;
        }
        float projected = child.getTop() + yvel * 0.1f;
        return projected - G > (T - G) / 2f;
    }

    /** Hears the sheet's state changes and moves. */
    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(View bottomSheet, int newState);

        public abstract void onSlide(View bottomSheet, float slideOffset);
    }
}
