/*
 * Handles a TaskListFragment's pull gestures. A refresh sets pageNo back to 1 and a load-more adds
 * one, and both reload through loadTasks with the stored filters and no loading indicator.
 */
package app.account;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class TaskListRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final TaskListFragment owner;

    public TaskListRefreshListener(TaskListFragment taskListFragment) {
        this.owner = taskListFragment;
    }

    @Override
    public void onRefresh() {
        TaskListFragment fragment = this.owner;
        fragment.pageNo = 1;
        int businessType = fragment.businessType;
        // Example: after pages 1 and 2 have loaded, a load-more requests pageNo 3, and a refresh
        // returns to 1.
        fragment.loadTasks(fragment.processName, fragment.keyword, businessType, false);
    }

    @Override
    public void onLoadMore() {
        TaskListFragment fragment = this.owner;
        // The page number advances before the request; a failed page is stepped back
        // (PathStringParser).
        fragment.pageNo++;
        int businessType = fragment.businessType;
        fragment.loadTasks(fragment.processName, fragment.keyword, businessType, false);
    }
}
