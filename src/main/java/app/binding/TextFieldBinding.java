/*
 * Holds the root layout and three text views of one text item as final fields; b() hands back the
 * root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Views of layout item_text_view: valueText, counter, titleText. */
public final class TextFieldBinding implements n0.a {

    public final LinearLayout root;

    public final TextView valueText;

    public final TextView counter;

    public final TextView titleText;

    /**
     * Arguments bind by position: the first TextView becomes valueText, the second counter, the
     * third titleText.
     */
    public TextFieldBinding(LinearLayout linearLayout, TextView textView, TextView textView2,
                            TextView textView3) {
        this.root = linearLayout;
        this.valueText = textView;
        this.counter = textView2;
        this.titleText = textView3;
    }

    @Override
    public final View b() {
        return root;
    }
}
