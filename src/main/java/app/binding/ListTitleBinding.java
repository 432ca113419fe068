/*
 * Keeps a LinearLayout root, a RecyclerView list and a title TextView; b() returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ListTitleBinding implements n0.a {

    public final LinearLayout rootView;

    public final RecyclerView list;

    public final TextView title;

    /**
     * Arguments are root, list, title, which matches the field order, and they are stored without
     * checks.
     */
    public ListTitleBinding(LinearLayout linearLayout, RecyclerView recyclerView,
                            TextView textView) {
        this.rootView = linearLayout;
        this.list = recyclerView;
        this.title = textView;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
