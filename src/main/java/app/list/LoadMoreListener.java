package app.list;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * The load-more listener of a paged list whose next-page call is called loadNextPage: reaching
 * the end of the list loads the next page.
 */
public interface LoadMoreListener extends OnLoadMoreListener {

    void loadNextPage();

    @Override
    default void onLoadMore() {
        loadNextPage();
    }
}
