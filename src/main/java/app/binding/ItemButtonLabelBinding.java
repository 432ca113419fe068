/*
 * Groups a root LinearLayout with two TextViews and a Button. The constructor stores each in a
 * final field exactly as passed, with no lookup or null check.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Views of layout item_button_below_label: titleText, actionButton, footerText. */
public final class ItemButtonLabelBinding implements n0.a {

    public final LinearLayout root;

    public final TextView titleText;

    public final Button actionButton;

    public final TextView footerText;

    public ItemButtonLabelBinding(LinearLayout linearLayout, TextView textView, Button button,
                                  TextView textView2) {
        this.root = linearLayout;
        this.titleText = textView;
        this.actionButton = button;
        this.footerText = textView2;
    }

    /**
     * b returns root, the outermost view, not any of the three children.
     */
    @Override
    public final View b() {
        return root;
    }
}
