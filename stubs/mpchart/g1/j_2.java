package g1;

import com.github.mikephil.charting.data.DataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's LineDataSet under its shrunk name g1.j_2: a series drawn as a line
 * through circles. Its own fields, written by the app: r = line width, u = fill colour. k(int) is
 * setCircleColor: every circle gets that one colour.
 */
public class j_2 extends DataSet<h> {
    public final ArrayList<Integer> circleColors = new ArrayList<>();
    public float r = 2.5f;
    public int u;

    public j_2(String label, List<h> entries) {
        super(label, entries);
    }

    public final void k(int color) {
        circleColors.clear();
        circleColors.add(color);
    }
}
