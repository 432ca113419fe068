/*
 * Wraps a LinearLayout root around a single RecyclerView. b() returns the root, and the
 * constructor stores both references unchanged and unchecked.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ListRowBinding implements n0.a {

    public final LinearLayout rootView;

    public final RecyclerView list;

    public ListRowBinding(LinearLayout linearLayout, RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.list = recyclerView;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
