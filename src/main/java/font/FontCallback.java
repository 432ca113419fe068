package font;

import android.graphics.Typeface;

/**
 * Hears that a requested font has been loaded.
 */
public interface FontCallback {
    void onTypeface(Typeface typeface);
}
