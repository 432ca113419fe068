package N;

import android.view.View;

/**
 * Stand-in for AndroidX ViewCompat under its shrunk name: c(view) asks for a new dispatch of
 * window insets (requestApplyInsets).
 */
public final class H_2 {
    private H_2() {
    }

    public static void c(View view) {
        view.requestApplyInsets();
    }
}
