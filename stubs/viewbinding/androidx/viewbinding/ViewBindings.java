package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for AndroidX ViewBindings: finds a view by id among the descendants of a layout's root
 * (the root itself is not matched), the way generated bindings look up their views.
 */
public final class ViewBindings {
    private ViewBindings() {
    }

    /** Returns the first descendant of root with the given id, or null; null for a non-group root. */
    public static <T extends View> T findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            T found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
