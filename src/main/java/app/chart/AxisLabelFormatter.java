package app.chart;

import h1.c_2;

/**
 * A chart value formatter whose subclasses write getFormattedValue(float); the chart's own call,
 * a(float), hands the value to it.
 */
public abstract class AxisLabelFormatter extends c_2 {

    public abstract String getFormattedValue(float value);

    @Override
    public String a(float value) {
        return getFormattedValue(value);
    }
}
