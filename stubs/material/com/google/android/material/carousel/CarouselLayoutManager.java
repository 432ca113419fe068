package com.google.android.material.carousel;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Stand-in for Material's CarouselLayoutManager: lays a RecyclerView's items out in one row, left
 * to right, as a LinearLayoutManager does; item sizes are not masked or shrunk towards the edges.
 * A layout names it in its layoutManager attribute.
 */
public class CarouselLayoutManager extends LinearLayoutManager {

    public CarouselLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, HORIZONTAL, false);
    }
}
