package chart;

import java.util.List;

/**
 * The lines a line chart shows (MPAndroidChart's LineData, g1.i).
 */
public final class ChartLineData extends g1.i {
    public ChartLineData(List<? extends g1.j_2> dataSets) {
        super(dataSets);
    }
}
