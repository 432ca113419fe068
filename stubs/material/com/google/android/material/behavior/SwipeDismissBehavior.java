package com.google.android.material.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Stand-in for Material's SwipeDismissBehavior: a behaviour that lets a view be swiped away. No
 * swipe happens under Robolectric; the merged code (ViewUpdateTask kind 15) only polls the drag
 * helper {@code a}, which stays null as nothing is ever dragged.
 */
public class SwipeDismissBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    /** The drag helper. */
    public W.e_2 a;

    public SwipeDismissBehavior() {
    }

    public SwipeDismissBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
