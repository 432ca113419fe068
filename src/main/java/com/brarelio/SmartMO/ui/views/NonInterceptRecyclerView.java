package com.brarelio.SmartMO.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list placed inside a scrolling card (the medal row of the profile and of a contact's
 * details). It neither takes nor keeps touches, so the page scrolls and the card's own click
 * works wherever the list lies.
 */
public class NonInterceptRecyclerView extends RecyclerView {
    public NonInterceptRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return false;
    }
}
