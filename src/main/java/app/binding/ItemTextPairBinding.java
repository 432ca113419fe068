/*
 * Holds a label TextView and a value TextView under a root LinearLayout; b returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Views of layout item_text_pair: labelText, valueText. */
public final class ItemTextPairBinding implements n0.a {

    public final LinearLayout rootView;

    public final TextView labelText;

    public final TextView valueText;

    /**
     * The first TextView becomes labelText and the second becomes valueText.
     */
    public ItemTextPairBinding(LinearLayout linearLayout, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.labelText = textView;
        this.valueText = textView2;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
