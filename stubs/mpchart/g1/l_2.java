package g1;

import com.github.mikephil.charting.data.DataSet;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's PieDataSet under its shrunk name g1.l_2: the slices of a pie. Its
 * own fields, written by the app: n = selection shift, o and p = where x and y values are drawn
 * (R8 numbering, 1 = inside the slice), q = value line colour, r = value line width, s = value line
 * first-part offset in percent, t and u = lengths of the value line's two parts, v = variable
 * value line length.
 */
public final class l_2 extends DataSet<m_2> {
    public float n;
    public int o = 1;
    public int p = 1;
    public int q;
    public float r;
    public float s;
    public float t;
    public float u;
    public boolean v;

    public l_2(String label, List<m_2> entries) {
        super(label, entries);
    }
}
