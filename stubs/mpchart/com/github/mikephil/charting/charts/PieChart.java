package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for MPAndroidChart's PieChart: a pie (ring) chart view holding its g1.k_2 (PieData) and
 * the text shown in its centre.
 */
public final class PieChart extends Chart<g1.k_2> {
    public CharSequence centerText = "";

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setCenterText(CharSequence text) {
        centerText = text;
    }
}
