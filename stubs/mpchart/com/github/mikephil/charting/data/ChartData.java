package com.github.mikephil.charting.data;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's ChartData: the data sets a chart shows.
 */
public abstract class ChartData<T extends DataSet<?>> {
    public final List<T> dataSets;

    protected ChartData(List<T> dataSets) {
        this.dataSets = dataSets;
    }
}
