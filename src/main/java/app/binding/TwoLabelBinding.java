/*
 * Holds a LinearLayout root with left and right TextView labels; b() returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TwoLabelBinding implements n0.a {

    public final LinearLayout rootView;

    public final TextView leftLabel;

    public final TextView rightLabel;

    /**
     * The first TextView argument becomes leftLabel and the second becomes rightLabel; neither is
     * checked for null.
     */
    public TwoLabelBinding(LinearLayout linearLayout, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.leftLabel = textView;
        this.rightLabel = textView2;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
