/*
 * Holds an icon ImageView and a name TextView under a root LinearLayout, both final; b returns the
 * root, not either child.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Views of layout item_medal: icon, name. */
public final class MedalBinding implements n0.a {

    public final LinearLayout rootView;

    public final ImageView icon;

    public final TextView name;

    public MedalBinding(LinearLayout linearLayout, ImageView imageView, TextView textView) {
        this.rootView = linearLayout;
        this.icon = imageView;
        this.name = textView;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
