/*
 * Holds a RecyclerView and a separate TextView under a root LinearLayout. Both are set once in the
 * constructor and never reassigned; b returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Views of layout item_list_empty: listView, emptyText. */
public final class ItemListEmptyBinding implements n0.a {

    public final LinearLayout rootView;

    public final RecyclerView listView;

    public final TextView emptyText;

    public ItemListEmptyBinding(LinearLayout linearLayout, RecyclerView recyclerView,
                                TextView textView) {
        this.rootView = linearLayout;
        this.listView = recyclerView;
        this.emptyText = textView;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
