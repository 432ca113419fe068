/*
 * Collects an EditText, an ImageView, three nested LinearLayouts and a hint TextView beneath one
 * root LinearLayout. Each is stored as passed, and b returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Views of layout item_score: inputField, clearIcon, firstRow, secondRow, thirdRow, hintText. */
public final class ItemEditFormBinding implements n0.a {

    public final LinearLayout rootView;

    public final EditText inputField;

    public final ImageView clearIcon;

    public final LinearLayout firstRow;

    public final LinearLayout secondRow;

    public final LinearLayout thirdRow;

    public final TextView hintText;

    /**
     * The four LinearLayout parameters are told apart only by position: the first is the root,
     * then firstRow, secondRow and thirdRow. Reordering them compiles but rebinds every row.
     */
    public ItemEditFormBinding(LinearLayout linearLayout, EditText editText, ImageView imageView,
                               LinearLayout linearLayout2, LinearLayout linearLayout3,
                               LinearLayout linearLayout4, TextView textView) {
        this.rootView = linearLayout;
        this.inputField = editText;
        this.clearIcon = imageView;
        this.firstRow = linearLayout2;
        this.secondRow = linearLayout3;
        this.thirdRow = linearLayout4;
        this.hintText = textView;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
