/*
 * Holds two ImageViews and two TextViews under a root LinearLayout, each stored as passed; b
 * returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Views of layout item_icon_pair: leftIcon, rightIcon, subtitleText, titleText. */
public final class ItemIconPairBinding implements n0.a {

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final LinearLayout rootView;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * The root is the third parameter, not the first, so callers must pass both ImageViews before
     * it. leftIcon takes the first image and rightIcon the second.
     */
    public ItemIconPairBinding(ImageView imageView, ImageView imageView2, LinearLayout linearLayout,
                               TextView textView, TextView textView2) {
        this.leftIcon = imageView;
        this.rightIcon = imageView2;
        this.rootView = linearLayout;
        this.subtitleText = textView;
        this.titleText = textView2;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
