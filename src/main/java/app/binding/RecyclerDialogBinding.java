/*
 * Holds a dialog's LinearLayout root, its close icon and its list as final fields set once by the
 * constructor; b() returns that root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/** Views of layout item_area: closeButton, recyclerView. */
public final class RecyclerDialogBinding implements n0.a {

    public final LinearLayout rootView;

    public final ImageView closeButton;

    public final RecyclerView recyclerView;

    /**
     * Arguments are stored as given, with no null checks.
     */
    public RecyclerDialogBinding(LinearLayout linearLayout, ImageView imageView,
                                 RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.closeButton = imageView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
