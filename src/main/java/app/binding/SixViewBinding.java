/*
 * Holds a LinearLayout root plus five plain View separators, and returns the root from b().
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

public final class SixViewBinding implements n0.a {

    public final LinearLayout rootView;

    public final View fifthSeparator;

    public final View firstSeparator;

    public final View fourthSeparator;

    public final View secondSeparator;

    public final View thirdSeparator;

    /**
     * The five Views are assigned first to fifth in argument order. Because they share one type,
     * the compiler cannot catch a call that passes them in another order.
     */
    public SixViewBinding(LinearLayout linearLayout, View view, View view2, View view3, View view4,
                          View view5) {
        this.rootView = linearLayout;
        this.firstSeparator = view;
        this.secondSeparator = view2;
        this.thirdSeparator = view3;
        this.fourthSeparator = view4;
        this.fifthSeparator = view5;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
