package androidx.core.view;

import android.view.View;

/**
 * Stand-in for AndroidX OnApplyWindowInsetsListener: told of the window insets a view receives;
 * returns the insets to pass on. Set with ViewCompat.setOnApplyWindowInsetsListener.
 */
public interface OnApplyWindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
