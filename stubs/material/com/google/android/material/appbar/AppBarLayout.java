package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.ArrayList;

import behavior.HeaderScrollBehavior;

/**
 * Stand-in for Material's AppBarLayout: a vertical LinearLayout at the top of a CoordinatorLayout.
 * When its BaseBehavior moves it, the offset listeners hear the new offset (0 fully shown, down to
 * minus the scroll range). With {@code l} (lift on scroll) set, it is marked lifted while the
 * content below is scrolled away from its top.
 */
public class AppBarLayout extends LinearLayout {
    /** Lift on scroll. */
    public boolean l;
    public boolean lifted;
    public final ArrayList<OnOffsetChangedListener> listeners = new ArrayList<>();

    public AppBarLayout(Context context) {
        this(context, null);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Shrunk name of addOnOffsetChangedListener(listener). */
    public void a(OnOffsetChangedListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Shrunk name of setLiftedState(lifted): returns whether the state changed. */
    public boolean g(boolean lifted) {
        if (this.lifted == lifted) {
            return false;
        }
        this.lifted = lifted;
        return true;
    }

    /** Shrunk name of shouldLift(view): true while the scrolling view is scrolled away from its top. */
    public boolean h(View scrollingView) {
        return scrollingView != null && scrollingView.canScrollVertically(-1);
    }

    /** How far the bar can scroll up: its height down to its minimum height. */
    public int totalScrollRange() {
        return Math.max(0, getHeight() - getMinimumHeight());
    }

    public void dispatchOffsetUpdates(int offset) {
        for (OnOffsetChangedListener listener : new ArrayList<>(listeners)) {
            listener.onOffsetChanged(this, offset);
        }
    }

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    /**
     * Moves the AppBarLayout within its scroll range and tells its offset listeners.
     */
    public static class BaseBehavior<T extends AppBarLayout> extends HeaderScrollBehavior<T> {

        public BaseBehavior() {
        }

        public BaseBehavior(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public int setHeaderOffset(CoordinatorLayout parent, T header, int newOffset) {
            int clamped = Math.max(-header.totalScrollRange(), Math.min(0, newOffset));
            int moved = super.setHeaderOffset(parent, header, clamped);
            if (moved != 0) {
                header.dispatchOffsetUpdates(offset);
            }
            return moved;
        }

        /**
         * Shrunk name of onFlingFinished(parent, appBar). Children carry no snap flags here, so the
         * bar stays where the fling left it.
         */
        public void C(CoordinatorLayout parent, T appBar) {
        }

        /** Shrunk name of findFirstScrollingChild(parent): the first child that is not an AppBarLayout. */
        public static View z(CoordinatorLayout parent) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (!(child instanceof AppBarLayout)) {
                    return child;
                }
            }
            return null;
        }
    }
}
