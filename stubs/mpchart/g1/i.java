package g1;

import com.github.mikephil.charting.data.ChartData;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's LineData under its shrunk name g1.i: the line series of a line
 * chart.
 */
public class i extends ChartData<j_2> {
    public i(List<? extends j_2> dataSets) {
        super(new ArrayList<>(dataSets));
    }
}
