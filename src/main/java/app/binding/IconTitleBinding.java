/*
 * Bundles a LinearLayout root, an icon ImageView and a title TextView; b() returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class IconTitleBinding implements n0.a {

    public final LinearLayout rootView;

    public final ImageView icon;

    public final TextView title;

    /**
     * Arguments are taken as root, icon, title, and each is assigned directly to its final field.
     */
    public IconTitleBinding(LinearLayout linearLayout, ImageView imageView, TextView textView) {
        this.rootView = linearLayout;
        this.icon = imageView;
        this.title = textView;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
