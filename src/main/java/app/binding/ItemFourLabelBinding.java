/*
 * Holds four TextViews under a root LinearLayout in final fields; b returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Views of layout item_four_label: labelOne, labelTwo, labelThree, labelFour. */
public final class ItemFourLabelBinding implements n0.a {

    public final LinearLayout rootView;

    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    public final TextView labelFour;

    /**
     * Arguments map by position, textView to labelOne through textView4 to labelFour. Reordering
     * them compiles but silently swaps which view each label field refers to.
     */
    public ItemFourLabelBinding(LinearLayout linearLayout, TextView textView, TextView textView2,
                                TextView textView3, TextView textView4) {
        this.rootView = linearLayout;
        this.labelOne = textView;
        this.labelTwo = textView2;
        this.labelThree = textView3;
        this.labelFour = textView4;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
