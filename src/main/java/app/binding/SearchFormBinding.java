/*
 * Keeps a LinearLayout root, two EditText inputs, a submit Button and an ImageView; b() returns
 * the root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class SearchFormBinding implements n0.a {

    public final LinearLayout rootView;

    public final EditText firstInput;

    public final ImageView icon;

    public final EditText secondInput;

    public final Button submitButton;

    /**
     * The icon is the last argument, though its field is declared between the inputs. The two
     * EditTexts share a type, so only their position decides which becomes firstInput.
     */
    public SearchFormBinding(LinearLayout linearLayout, EditText editText, EditText editText2,
                             Button button, ImageView imageView) {
        this.rootView = linearLayout;
        this.firstInput = editText;
        this.secondInput = editText2;
        this.submitButton = button;
        this.icon = imageView;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
