/*
 * Holds a FrameLayout and a RecyclerView from a file picker dialog layout. The FrameLayout is
 * stored as maskView and is what b() returns as the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/** Views of layout dialog_file_picker: recyclerView. */
public final class RecyclerPageBinding implements n0.a {

    public final FrameLayout maskView;

    public final RecyclerView recyclerView;

    public RecyclerPageBinding(FrameLayout frameLayout, RecyclerView recyclerView) {
        this.maskView = frameLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View b() {
        return maskView;
    }
}
