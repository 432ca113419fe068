/*
 * References a LinearLayout root, its ImageView and its TextView label, and b() gives back the
 * root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class IconTextCardBinding implements n0.a {

    public final LinearLayout rootView;

    public final ImageView icon;

    public final TextView label;

    /**
     * Each argument is stored unchanged, in the order root, icon, label, and none is checked for
     * null.
     */
    public IconTextCardBinding(LinearLayout linearLayout, ImageView imageView, TextView textView) {
        this.rootView = linearLayout;
        this.icon = imageView;
        this.label = textView;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
