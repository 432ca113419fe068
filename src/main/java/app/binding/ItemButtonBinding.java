/*
 * Holds a root LinearLayout and one Button in final fields that are fixed when the constructor
 * runs; b returns that root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/** Views of layout activity_add_file: button. */
public final class ItemButtonBinding implements n0.a {

    public final LinearLayout rootView;

    public final Button button;

    public ItemButtonBinding(LinearLayout linearLayout, Button button) {
        this.rootView = linearLayout;
        this.button = button;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
