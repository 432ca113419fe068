package com.lihang;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for lihang's ShadowLayout: a frame that holds its children; the stand-in draws no
 * shadow. Its fill (setSolidColor) and outline colour (f, a shrunk name) are drawn by a plain
 * rectangle behind the children.
 */
public class ShadowLayout extends FrameLayout {
    private GradientDrawable shape;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the colour the layout is filled with. */
    public void setSolidColor(int color) {
        shape().setColor(color);
    }

    /** Sets the colour of the layout's outline (shrunk name). */
    public void f(int color) {
        shape().setStroke(Math.max(1, Math.round(getResources().getDisplayMetrics().density)), color);
    }

    private GradientDrawable shape() {
        if (shape == null) {
            shape = new GradientDrawable();
            setBackground(shape);
        }
        return shape;
    }
}
