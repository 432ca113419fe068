/*
 * Drives paging for a `PerformanceListFragment`. Pull-to-refresh resets `pageNum` to 1 and
 * reloads, and load-more advances `pageNum` and reloads. It also serves as a result callback: a
 * successful list is handed to a runnable on the owner's UI thread.
 */
package app.account;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.brarelio.SmartMO.model.NetBaseModel;
import com.brarelio.SmartMO.net.ResultCallback;

import app.task.ChatMessageRunnable;

import java.io.IOException;
import java.util.List;

/**
 * 绩效考评列表
 */
public final class AssessmentListRefreshListener implements OnRefreshListener, OnLoadMoreListener, ResultCallback {
    public final PerformanceListFragment owner;

    public AssessmentListRefreshListener(PerformanceListFragment pfa) {
        this.owner = pfa;
    }

    @Override
    public void onRefresh() {
        PerformanceListFragment pfa = this.owner;
        // Refresh always restarts from the first page and drops any filter-independent paging
        // progress.
        pfa.pageNum = 1;
        pfa.loadList();
    }

    @Override
    public void onLoadMore() {
        PerformanceListFragment pfa = this.owner;
        // The page is advanced before requesting; a failed page is stepped back (DispatchHolder).
        pfa.pageNum++;
        pfa.loadList();
    }

    @Override
    public void onSuccess2(Object data) {
        PerformanceListFragment pfa = this.owner;
        List list = (List) data;
        // When the fragment no longer has its activity, the list is dropped.
        if (pfa.getActivity_2() != null) {
            pfa.getActivity_2().runOnUiThread(new ChatMessageRunnable(this, list, 8));
        }
    }

    @Override
    public void onModelResult(NetBaseModel model) {
    }

    @Override
    public void onError(IOException e) {
    }
}
