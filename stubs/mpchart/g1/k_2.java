package g1;

import com.github.mikephil.charting.data.ChartData;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Stand-in for MPAndroidChart's PieData under its shrunk name g1.k_2: the slices of a pie chart.
 */
public final class k_2 extends ChartData<l_2> {
    public k_2(l_2... dataSets) {
        super(new ArrayList<>(Arrays.asList(dataSets)));
    }
}
