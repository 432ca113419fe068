/*
 * Static helper that fetches a drawable by resource id from the given context.
 */
package graphics;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Looks up drawables.
 */
public final class PathType {
    /**
     * Private, so no instances are made.
     */
    private PathType() {
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
