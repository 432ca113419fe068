/*
 * Keeps two EditTexts, a Button and a hint TextView under a root LinearLayout, each stored as
 * passed; b returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Views of layout fragment_sms_verify: firstInput, secondInput, confirmButton, hintText. */
public final class ItemInputPairBinding implements n0.a {

    public final LinearLayout rootView;

    public final EditText firstInput;

    public final EditText secondInput;

    public final Button confirmButton;

    public final TextView hintText;

    /**
     * The two EditText parameters share a type, so only their order decides which becomes
     * firstInput and which becomes secondInput. Swapping them compiles without complaint.
     */
    public ItemInputPairBinding(LinearLayout linearLayout, EditText editText, EditText editText2,
                                Button button, TextView textView) {
        this.rootView = linearLayout;
        this.firstInput = editText;
        this.secondInput = editText2;
        this.confirmButton = button;
        this.hintText = textView;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
