/*
 * Keeps two Buttons, an EditText and two TextViews under a root LinearLayout. Each is stored as
 * passed to the constructor, and b returns that root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Views of layout item_form_buttons: a dialog with text, input and buttons. */
public final class ItemFormButtonsBinding implements n0.a {

    public final LinearLayout root;

    public final Button confirmButton;

    public final EditText inputField;

    public final TextView titleText;

    public final Button cancelButton;

    public final TextView footerText;

    /**
     * The two Buttons share a type, so position decides: the first argument becomes confirmButton
     * and the fifth becomes cancelButton. Likewise the first TextView is titleText and the second
     * is footerText.
     */
    public ItemFormButtonsBinding(LinearLayout linearLayout, Button button, EditText editText,
                                  TextView textView, Button button2, TextView textView2) {
        this.root = linearLayout;
        this.confirmButton = button;
        this.inputField = editText;
        this.titleText = textView;
        this.cancelButton = button2;
        this.footerText = textView2;
    }

    @Override
    public final View b() {
        return root;
    }
}
