/*
 * Keeps the frame root, the toolbar, the list and an EmptyStateView stored as sideMenu, each set
 * once in the constructor; b() returns the frame.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brarelio.SmartMO.ui.views.EmptyStateView;
import com.brarelio.SmartMO.ui.views.MyToolBar;

/** Views of layout toolbar_list: toolBar, listView, sideMenu. */
public final class ToolbarListBinding implements n0.a {

    public final FrameLayout rootView;

    public final MyToolBar toolBar;

    public final RecyclerView listView;

    public final EmptyStateView sideMenu;

    /**
     * The four views are stored under the fields in argument order, root first and sideMenu last.
     */
    public ToolbarListBinding(FrameLayout frameLayout, MyToolBar myToolBar,
                              RecyclerView recyclerView, EmptyStateView emptyStateView) {
        this.rootView = frameLayout;
        this.toolBar = myToolBar;
        this.listView = recyclerView;
        this.sideMenu = emptyStateView;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
