/*
 * Bundles a LinearLayout root with two RecyclerViews and a TextView for empty content, and b()
 * returns that root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class DualListBinding implements n0.a {

    public final LinearLayout rootView;

    public final TextView emptyText;

    public final RecyclerView primaryList;

    public final RecyclerView secondaryList;

    /**
     * The TextView is the last argument, though its field is declared first. The two lists are
     * taken primary, then secondary.
     */
    public DualListBinding(LinearLayout linearLayout, RecyclerView recyclerView,
                           RecyclerView recyclerView2, TextView textView) {
        this.rootView = linearLayout;
        this.primaryList = recyclerView;
        this.secondaryList = recyclerView2;
        this.emptyText = textView;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
