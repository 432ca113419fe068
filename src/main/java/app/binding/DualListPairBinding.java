/*
 * Keeps a LinearLayout root, an inner left panel and two RecyclerViews, and returns the root from
 * b().
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class DualListPairBinding implements n0.a {

    public final LinearLayout rootView;

    public final RecyclerView leftList;

    public final LinearLayout leftPanel;

    public final RecyclerView rightList;

    /**
     * Both LinearLayouts come first, the outer one as rootView and the second as leftPanel. The
     * left list follows, then the right list.
     */
    public DualListPairBinding(LinearLayout linearLayout, LinearLayout linearLayout2,
                               RecyclerView recyclerView, RecyclerView recyclerView2) {
        this.rootView = linearLayout;
        this.leftPanel = linearLayout2;
        this.leftList = recyclerView;
        this.rightList = recyclerView2;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
