package androidx.viewbinding;

import android.view.View;

/**
 * Stand-in for AndroidX ViewBinding: a binding holds the views of one inflated layout and hands
 * out the layout's root view.
 */
public interface ViewBinding {
    View getRoot();
}
