/*
 * Holds two TextViews under a root LinearLayout in final fields; b returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Views of layout item_release_notice: subtitleText, titleText. */
public final class ItemTwoLabelBinding implements n0.a {

    public final LinearLayout rootView;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * The first TextView argument becomes subtitleText and the second becomes titleText.
     */
    public ItemTwoLabelBinding(LinearLayout linearLayout, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.subtitleText = textView;
        this.titleText = textView2;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
