package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for MPAndroidChart's LineChart: a line chart view holding its g1.i (LineData).
 */
public final class LineChart extends BarLineChartBase<g1.i> {
    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
