/*
 * Holds a LinearLayout root, an SVGImageView and two TextViews, primary and secondary; b() returns
 * the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caverock.androidsvg.SVGImageView;

public final class SvgTextBinding implements n0.a {

    public final LinearLayout rootView;

    public final TextView primaryText;

    public final TextView secondaryText;

    public final SVGImageView svgIcon;

    /**
     * The SVG view comes before the texts. The first TextView argument becomes primaryText and the
     * second becomes secondaryText.
     */
    public SvgTextBinding(LinearLayout linearLayout, SVGImageView sVGImageView, TextView textView,
                          TextView textView2) {
        this.rootView = linearLayout;
        this.svgIcon = sVGImageView;
        this.primaryText = textView;
        this.secondaryText = textView2;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
