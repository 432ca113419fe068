package g1;

/**
 * Stand-in for MPAndroidChart's PieEntry under its shrunk name g1.m_2: one slice, whose size is y.
 */
public final class m_2 extends h {
    public m_2(float x, float y) {
        super(x, y);
    }
}
