/*
 * Ties a LinearLayout root to an ImageView and a TextView label, and b() returns that root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class IconTextRowBinding implements n0.a {

    public final LinearLayout rootView;

    public final TextView label;

    public final ImageView icon;

    /**
     * The label field is declared before icon, but the constructor takes the icon argument first.
     */
    public IconTextRowBinding(LinearLayout linearLayout, ImageView imageView, TextView textView) {
        this.rootView = linearLayout;
        this.icon = imageView;
        this.label = textView;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
