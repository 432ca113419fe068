package g1;

/**
 * Stand-in for MPAndroidChart's Entry under its shrunk name g1.h: one point of a series, at x
 * with value y.
 */
public class h {
    public final float x;
    public final float y;

    public h(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
