/*
 * Holds a root LinearLayout and a single RecyclerView as final fields; b returns the root, not the
 * list itself.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/** Views of layout fragment_favorite: listView. */
public final class ItemListOnlyBinding implements n0.a {

    public final LinearLayout rootView;

    public final RecyclerView listView;

    public ItemListOnlyBinding(LinearLayout linearLayout, RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.listView = recyclerView;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
