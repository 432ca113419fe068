package app.listener;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * Told when a list scrolled to its end wants its next page (SmartRefreshLayout's load-more
 * listener).
 */
public interface LoadMoreListener extends OnLoadMoreListener {
}
