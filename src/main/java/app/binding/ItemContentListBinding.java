package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/** Views of the filter dialog's layout: its root and the option list. */
public final class ItemContentListBinding implements n0.a {

    public final LinearLayout rootView;

    public final RecyclerView listView;

    public ItemContentListBinding(LinearLayout linearLayout, RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.listView = recyclerView;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
