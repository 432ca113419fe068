package f1;

import com.github.mikephil.charting.components.XAxis;

/**
 * The shrunk name f1.g_2 of MPAndroidChart's XAxis. Charts hand out their x axis as this type, so
 * it can be read both as XAxis and as f1.g_2.
 */
public final class g_2 extends XAxis {
}
