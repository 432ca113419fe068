/*
 * Holds a ConstraintLayout root with an ImageView, a RecyclerView, a TextView and a plain View,
 * all set once in the constructor; b returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** Views of layout item_divider_list: iconImage, listView, titleText, divider. */
public final class ItemDividerListBinding implements n0.a {

    public final ConstraintLayout rootView;

    public final ImageView iconImage;

    public final RecyclerView listView;

    public final TextView titleText;

    /**
     * Typed as a plain View, so only View methods such as setVisibility can be called on it
     * without a cast.
     */
    public final View divider;

    public ItemDividerListBinding(ConstraintLayout constraintLayout, ImageView imageView,
                                  RecyclerView recyclerView, TextView textView, View view) {
        this.rootView = constraintLayout;
        this.iconImage = imageView;
        this.listView = recyclerView;
        this.titleText = textView;
        this.divider = view;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
