package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for MPAndroidChart's BarChart: a bar chart view holding its g1.a (BarData).
 */
public final class BarChart extends BarLineChartBase<g1.a> {
    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
