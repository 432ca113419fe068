/*
 * Binds a LinearLayout root to an SVGImageView, an inner info row LinearLayout and four TextViews;
 * b() returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caverock.androidsvg.SVGImageView;

public final class SvgInfoBinding implements n0.a {

    public final LinearLayout rootView;

    public final LinearLayout infoRow;

    public final TextView firstText;

    public final TextView fourthText;

    public final TextView secondText;

    public final SVGImageView svgIcon;

    public final TextView thirdText;

    /**
     * After the root come the SVG icon, the inner row, then the texts first to fourth. The two
     * LinearLayouts share a type, as do the four TextViews, so misordered calls compile without
     * error.
     */
    public SvgInfoBinding(LinearLayout linearLayout, SVGImageView sVGImageView,
                          LinearLayout linearLayout2, TextView textView, TextView textView2,
                          TextView textView3, TextView textView4) {
        this.rootView = linearLayout;
        this.svgIcon = sVGImageView;
        this.infoRow = linearLayout2;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.fourthText = textView4;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
