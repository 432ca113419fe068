/*
 * Keeps the axes and the drag, zoom and grid switches as plain fields; both value axes get no
 * side, unlike the library, which builds them with AxisDependency.LEFT and RIGHT.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;

import f1.g_2;

/**
 * Stand-in for MPAndroidChart's BarLineChartBase: a chart with an x axis, a left and a right value
 * axis, and the drag, zoom and grid-background switches.
 */
public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    public final g_2 xAxis = new g_2();
    public final YAxis axisLeft = new YAxis();
    public final YAxis axisRight = new YAxis();
    public boolean dragEnabled = true;
    public boolean scaleEnabled = true;
    public boolean pinchZoom;
    public boolean drawGridBackground;

    protected BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final g_2 getXAxis() {
        return xAxis;
    }

    public final YAxis getAxisLeft() {
        return axisLeft;
    }

    public final YAxis getAxisRight() {
        return axisRight;
    }

    public final void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public final void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public final void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public final void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }
}
