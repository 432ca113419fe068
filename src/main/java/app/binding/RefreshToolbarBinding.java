/*
 * Binds a FrameLayout root to a SmartRefreshLayout, a RecyclerView list and a MyToolBar, with b()
 * returning the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brarelio.SmartMO.ui.views.MyToolBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshToolbarBinding implements n0.a {

    public final FrameLayout rootView;

    public final RecyclerView list;

    public final SmartRefreshLayout refreshLayout;

    public final MyToolBar toolbar;

    /**
     * Arguments run root, refresh layout, list, toolbar, with the toolbar last. Each reference is
     * kept as given for the life of the object, with no null checks.
     */
    public RefreshToolbarBinding(FrameLayout frameLayout, SmartRefreshLayout smartRefreshLayout,
                                 RecyclerView recyclerView, MyToolBar myToolBar) {
        this.rootView = frameLayout;
        this.refreshLayout = smartRefreshLayout;
        this.list = recyclerView;
        this.toolbar = myToolBar;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
