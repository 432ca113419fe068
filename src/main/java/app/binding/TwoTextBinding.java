/*
 * Keeps a LinearLayout root and two TextViews, primary and secondary, with b() returning the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TwoTextBinding implements n0.a {

    public final LinearLayout rootView;

    public final TextView primaryText;

    public final TextView secondaryText;

    /**
     * Argument position alone decides which TextView is primary: the first one passed becomes
     * primaryText.
     */
    public TwoTextBinding(LinearLayout linearLayout, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.primaryText = textView;
        this.secondaryText = textView2;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
