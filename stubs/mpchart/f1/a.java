package f1;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.components.ComponentBase;

import h1.c_2;

/**
 * Stand-in for MPAndroidChart's AxisBase under its shrunk name f1.a: the settings every axis keeps.
 * The app writes them directly:
 * f = label formatter, n = label count, o = granularity, p = granularity on, q = force the label
 * count, r = draw grid lines, s = draw the axis line, t = draw labels, u = dash effect of the grid
 * lines, z = a minimum was set by hand, A = axis maximum, B = axis minimum, C = axis range
 * (A - B, kept in step by whoever sets B).
 */
public class a extends ComponentBase {
    public c_2 f;
    public int n = 6;
    public float o = 1f;
    public boolean p;
    public boolean q;
    public boolean r = true;
    public boolean s = true;
    public boolean t = true;
    public DashPathEffect u;
    public boolean z;
    public float A;
    public float B;
    public float C;
}
