package viewsupport;

import java.util.WeakHashMap;

/**
 * Stand-in for an AndroidX core internal (ViewCompat's per-view store): a map from views to
 * values, held weakly so a view that goes away drops its entry.
 */
public final class ViewTagStore {
    public static final WeakHashMap tags = new WeakHashMap();

    private ViewTagStore() {
    }
}
