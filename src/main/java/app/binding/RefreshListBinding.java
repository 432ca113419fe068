/*
 * Keeps a refreshable list's views as final fields: the root, a refresh layout and the list; b()
 * returns rootView.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Views of layout fragment_task_list: refreshLayout, listView. */
public final class RefreshListBinding implements n0.a {

    public final SmartRefreshLayout rootView;

    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView listView;

    /**
     * rootView and refreshLayout come from separate parameters and the constructor does not
     * require them to be one object, so code that drives refreshing should read refreshLayout.
     */
    public RefreshListBinding(SmartRefreshLayout smartRefreshLayout,
                              SmartRefreshLayout smartRefreshLayout2, RecyclerView recyclerView) {
        this.rootView = smartRefreshLayout;
        this.refreshLayout = smartRefreshLayout2;
        this.listView = recyclerView;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
