/*
 * Holds a FrameLayout root, a SmartRefreshLayout and a RecyclerView list; b() returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshListBinding2 implements n0.a {

    public final FrameLayout rootView;

    public final RecyclerView list;

    public final SmartRefreshLayout refreshLayout;

    /**
     * The refresh layout comes before the list in the arguments. Both are stored unchanged
     * alongside the root, without null checks.
     */
    public RefreshListBinding2(FrameLayout frameLayout, SmartRefreshLayout smartRefreshLayout,
                               RecyclerView recyclerView) {
        this.rootView = frameLayout;
        this.refreshLayout = smartRefreshLayout;
        this.list = recyclerView;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
