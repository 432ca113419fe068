package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;

/**
 * Stand-in for MPAndroidChart's Chart: a view that keeps the data and settings it is given. It
 * draws nothing of its own; data is null until setData, and setData(null) clears it.
 */
public abstract class Chart<T extends ChartData<?>> extends View {
    public final Description description = new Description();
    public final Legend legend = new Legend();
    public T data;
    public String noDataText = "No chart data available.";
    public int noDataTextColor;
    public boolean touchEnabled = true;

    protected Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setData(T data) {
        this.data = data;
    }

    public final Description getDescription() {
        return description;
    }

    public final Legend getLegend() {
        return legend;
    }

    public final void setNoDataText(String text) {
        noDataText = text;
    }

    public final void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    public final void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }
}
