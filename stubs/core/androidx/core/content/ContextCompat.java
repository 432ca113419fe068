package androidx.core.content;

import android.content.Context;

/**
 * Stand-in for AndroidX ContextCompat: reads a colour resource through the context.
 */
public final class ContextCompat {
    private ContextCompat() {
    }

    /** The colour of a colour resource, in the context's theme. */
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
