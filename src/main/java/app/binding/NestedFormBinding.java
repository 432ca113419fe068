/*
 * Keeps final references to the root, add button, title and list of a nested form item, filled
 * once by the constructor; b() returns the LinearLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Views of layout item_nested_form: addButton, title, recycler. */
public final class NestedFormBinding implements n0.a {

    public final LinearLayout rootView;

    public final TextView addButton;

    public final TextView title;

    public final RecyclerView recycler;

    /**
     * Both TextView parameters share one type, so passing them in the wrong order still compiles
     * but binds addButton and title to each other's views.
     */
    public NestedFormBinding(LinearLayout linearLayout, TextView textView, TextView textView2,
                             RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.addButton = textView;
        this.title = textView2;
        this.recycler = recyclerView;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
