package N;

import android.view.View;
import android.view.WindowInsets;

/**
 * Stand-in for AndroidX ViewCompat.getRootWindowInsets under its shrunk name: a(view) gives the
 * insets of the window the view is attached to, or null when it is not attached.
 */
public final class K_2 {
    private K_2() {
    }

    public static A0_2 a(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : new A0_2(insets);
    }
}
