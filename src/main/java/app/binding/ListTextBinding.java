/*
 * Holds a LinearLayout root, a RecyclerView and a caption TextView, with b() returning the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ListTextBinding implements n0.a {

    public final LinearLayout rootView;

    public final TextView caption;

    public final RecyclerView list;

    /**
     * The list argument comes before the caption, though the caption field is declared first;
     * neither is checked for null.
     */
    public ListTextBinding(LinearLayout linearLayout, RecyclerView recyclerView,
                           TextView textView) {
        this.rootView = linearLayout;
        this.list = recyclerView;
        this.caption = textView;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
