package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Stand-in for Material's TextInputLayout: a vertical LinearLayout around one EditText. The first
 * EditText added (from a layout or in code) is kept in {@code d}; hints, helper text and end icons
 * are not drawn.
 */
public class TextInputLayout extends LinearLayout {
    /** The edit text inside (getEditText() in the library); null until one is added. */
    public EditText d;

    public TextInputLayout(Context context) {
        this(context, null);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof EditText && d == null) {
            d = (EditText) child;
        }
        super.addView(child, index, params);
    }
}
