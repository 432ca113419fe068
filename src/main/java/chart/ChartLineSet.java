package chart;

import java.util.List;

/**
 * One line of a line chart (MPAndroidChart's LineDataSet, g1.j_2), with its colour setters under
 * their library names.
 */
public final class ChartLineSet extends g1.j_2 {
    public ChartLineSet(String label, List<g1.h> entries) {
        super(label, entries);
    }

    public final void setColor(int color) {
        j(color);
    }

    public final void setCircleColor(int color) {
        k(color);
    }
}
