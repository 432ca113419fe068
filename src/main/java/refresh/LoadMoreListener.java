package refresh;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * The load-more listener of a paged list: told by the refresh layout when the list wants its next
 * page.
 */
public interface LoadMoreListener extends OnLoadMoreListener {
}
