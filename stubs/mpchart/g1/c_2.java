package g1;

/**
 * Stand-in for MPAndroidChart's BarEntry under its shrunk name g1.c_2: one bar, at x with height y.
 */
public final class c_2 extends h {
    public c_2(float x, float y) {
        super(x, y);
    }
}
