package n0;

import android.view.View;

/**
 * The view-binding interface every binding implements: b() returns the root view of the bound
 * layout, and getRoot() (the AndroidX name) returns the same root.
 */
public interface a extends androidx.viewbinding.ViewBinding {
    View b();

    @Override
    default View getRoot() {
        return b();
    }
}
