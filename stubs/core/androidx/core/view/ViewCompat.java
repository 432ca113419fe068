package androidx.core.view;

import android.view.View;

/**
 * Stand-in for AndroidX ViewCompat: static view helpers over the platform API.
 */
public final class ViewCompat {
    private ViewCompat() {
    }

    /** Routes the platform insets callback of view to listener (null clears it). */
    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        if (listener == null) {
            view.setOnApplyWindowInsetsListener(null);
            return;
        }
        view.setOnApplyWindowInsetsListener((v, insets) ->
                listener.onApplyWindowInsets(v, WindowInsetsCompat.toWindowInsetsCompat(insets)).toWindowInsets());
    }
}
