package app.list;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * The refresh listener of a paged list whose reload is called loadFirstPage: a pull to refresh
 * loads the first page again.
 */
public interface NotifyCountCallback extends OnRefreshListener {

    void loadFirstPage();

    @Override
    default void onRefresh() {
        loadFirstPage();
    }
}
