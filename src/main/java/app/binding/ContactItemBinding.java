/*
 * Keeps a contact row's five views in final fields set once by the constructor; b() returns the
 * LinearLayout root, which is the third argument rather than the first.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Views of layout item_contact: avatar, selectIcon, labelText, postsText. */
public final class ContactItemBinding implements n0.a {

    public final ImageView avatar;

    public final ImageView selectIcon;

    public final LinearLayout rootView;

    public final TextView labelText;

    public final TextView postsText;

    /**
     * The two ImageViews map in order to avatar and then selectIcon, and the two TextViews to
     * labelText and then postsText.
     */
    public ContactItemBinding(ImageView imageView, ImageView imageView2, LinearLayout linearLayout,
                              TextView textView, TextView textView2) {
        this.avatar = imageView;
        this.selectIcon = imageView2;
        this.rootView = linearLayout;
        this.labelText = textView;
        this.postsText = textView2;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
