/*
 * Holds a root FrameLayout and one RecyclerView, both final and set once in the constructor; b
 * returns the root rather than the list.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/** Views of layout fragment_form: listView. */
public final class ItemFrameListBinding implements n0.a {

    public final FrameLayout rootView;

    public final RecyclerView listView;

    public ItemFrameListBinding(FrameLayout frameLayout, RecyclerView recyclerView) {
        this.rootView = frameLayout;
        this.listView = recyclerView;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
