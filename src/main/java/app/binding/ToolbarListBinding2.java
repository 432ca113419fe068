/*
 * Keeps a LinearLayout root, a MyToolBar and a RecyclerView list, and returns the root from b().
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brarelio.SmartMO.ui.views.MyToolBar;

public final class ToolbarListBinding2 implements n0.a {

    public final LinearLayout rootView;

    public final RecyclerView list;

    public final MyToolBar toolbar;

    /**
     * The toolbar comes before the list in the arguments, the reverse of the field order. Both are
     * stored unchecked.
     */
    public ToolbarListBinding2(LinearLayout linearLayout, MyToolBar myToolBar,
                               RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.toolbar = myToolBar;
        this.list = recyclerView;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
