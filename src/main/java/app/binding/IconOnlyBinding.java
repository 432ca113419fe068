/*
 * Keeps a LinearLayout root and a single ImageView. b() returns the root, and the constructor
 * stores both references without checking them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class IconOnlyBinding implements n0.a {

    public final LinearLayout rootView;

    public final ImageView icon;

    public IconOnlyBinding(LinearLayout linearLayout, ImageView imageView) {
        this.rootView = linearLayout;
        this.icon = imageView;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
