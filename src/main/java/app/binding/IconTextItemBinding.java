/*
 * Holds a LinearLayout root together with an icon ImageView and a title TextView; b() returns the
 * root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class IconTextItemBinding implements n0.a {

    public final LinearLayout rootView;

    public final ImageView icon;

    public final TextView title;

    /**
     * The icon argument comes before the title, and both are stored without null checks.
     */
    public IconTextItemBinding(LinearLayout linearLayout, ImageView imageView, TextView textView) {
        this.rootView = linearLayout;
        this.icon = imageView;
        this.title = textView;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
