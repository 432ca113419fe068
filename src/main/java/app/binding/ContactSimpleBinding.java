/*
 * Stores a simple row's root, select icon and label in final fields set once by the constructor;
 * b() returns the LinearLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Views of layout item_contact_simple: selectIcon, labelText. */
public final class ContactSimpleBinding implements n0.a {

    public final LinearLayout rootView;

    public final ImageView selectIcon;

    public final TextView labelText;

    /**
     * Each argument has a distinct type, so the compiler rejects a wrong order.
     */
    public ContactSimpleBinding(LinearLayout linearLayout, ImageView imageView, TextView textView) {
        this.rootView = linearLayout;
        this.selectIcon = imageView;
        this.labelText = textView;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
