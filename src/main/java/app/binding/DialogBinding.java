/*
 * Pairs a FrameLayout root with a RecyclerView list in final fields; b() returns root, the first
 * constructor argument.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/** Views of layout dialog_adjust_position: list. */
public final class DialogBinding implements n0.a {

    public final FrameLayout root;

    public final RecyclerView list;

    public DialogBinding(FrameLayout frameLayout, RecyclerView recyclerView) {
        this.root = frameLayout;
        this.list = recyclerView;
    }

    @Override
    public final View b() {
        return root;
    }
}
