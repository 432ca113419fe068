/*
 * Holds a LinearLayout root, one ImageView and three TextViews, and returns the root from b().
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class IconFourTextBinding implements n0.a {

    public final LinearLayout rootView;

    public final TextView firstText;

    public final ImageView icon;

    public final TextView secondText;

    public final TextView thirdText;

    /**
     * The icon comes before the texts, which are assigned first, second and third in argument
     * order. All three share the TextView type, so a misordered call still compiles.
     */
    public IconFourTextBinding(LinearLayout linearLayout, ImageView imageView, TextView textView,
                               TextView textView2, TextView textView3) {
        this.rootView = linearLayout;
        this.icon = imageView;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
