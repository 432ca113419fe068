package n1;

import android.content.res.Resources;

/**
 * Stand-in for MPAndroidChart's Utils under its shrunk name n1.f_2. c(float) converts density
 * independent pixels to pixels with the screen density.
 */
public final class f_2 {
    private f_2() {
    }

    public static float c(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
