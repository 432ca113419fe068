/*
 * Holds the views of an inflated activity_sequence layout: a LinearLayout root with a MyToolBar
 * and a RecyclerView. All three are final, so a binding keeps the same views for its lifetime.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brarelio.SmartMO.ui.views.MyToolBar;

/** Views of layout activity_sequence: toolBar, recyclerView. */
public final class SequenceBinding implements n0.a {

    public final LinearLayout rootView;

    public final MyToolBar toolBar;

    public final RecyclerView recyclerView;

    /**
     * Arguments map in order to rootView, toolBar and recyclerView.
     */
    public SequenceBinding(LinearLayout linearLayout, MyToolBar myToolBar,
                           RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.toolBar = myToolBar;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns the root LinearLayout, not the toolbar or the list.
     */
    @Override
    public final View b() {
        return rootView;
    }
}
