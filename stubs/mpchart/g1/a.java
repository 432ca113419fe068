package g1;

import com.github.mikephil.charting.data.ChartData;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Stand-in for MPAndroidChart's BarData under its shrunk name g1.a: the bar series of a bar chart.
 * j is the bar width, in x units.
 */
public final class a extends ChartData<b_2> {
    public float j = 0.85f;

    public a(b_2... dataSets) {
        super(new ArrayList<>(Arrays.asList(dataSets)));
    }
}
