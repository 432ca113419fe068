/*
 * Holds two TextViews and a RecyclerView under a root LinearLayout; b returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Views of layout item_dialog_list: confirmButton, floatingAnchor, listContent. */
public final class ListDialogBinding implements n0.a {

    public final LinearLayout rootView;

    /**
     * Typed as TextView, not Button, so it exposes only TextView methods, though it still takes
     * click listeners like any View.
     */
    public final TextView confirmButton;

    public final TextView floatingAnchor;

    public final RecyclerView listContent;

    /**
     * The first TextView becomes confirmButton and the second becomes floatingAnchor.
     */
    public ListDialogBinding(LinearLayout linearLayout, TextView textView, TextView textView2,
                             RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.confirmButton = textView;
        this.floatingAnchor = textView2;
        this.listContent = recyclerView;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
