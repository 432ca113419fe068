package g1;

import com.github.mikephil.charting.data.DataSet;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's BarDataSet under its shrunk name g1.b_2: a series of bars. Its own
 * fields, written by the app: n = highlight colour, o = stack size, p = shadow colour, q = border
 * colour, r = highlight alpha, s = stack labels.
 */
public final class b_2 extends DataSet<c_2> {
    public int n;
    public int o = 1;
    public int p;
    public int q;
    public int r;
    public String[] s;

    public b_2(String label, List<c_2> entries) {
        super(label, entries);
    }
}
