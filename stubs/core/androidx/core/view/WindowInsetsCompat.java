package androidx.core.view;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

/**
 * Stand-in for AndroidX WindowInsetsCompat: wraps the platform WindowInsets. Type masks are the
 * platform's (1 status bars, 2 navigation bars, 7 system bars, 8 IME, ...).
 */
public class WindowInsetsCompat {
    public final WindowInsets insets;

    private WindowInsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }

    public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets insets) {
        return new WindowInsetsCompat(insets);
    }

    public final WindowInsets toWindowInsets() {
        return insets;
    }

    /** The insets of the given types combined. */
    public final Insets getInsets(int typeMask) {
        android.graphics.Insets platform = insets.getInsets(typeMask);
        return Insets.of(platform.left, platform.top, platform.right, platform.bottom);
    }
}
