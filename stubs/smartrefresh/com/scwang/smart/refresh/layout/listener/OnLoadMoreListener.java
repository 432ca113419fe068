package com.scwang.smart.refresh.layout.listener;

/**
 * Stand-in for SmartRefreshLayout's OnLoadMoreListener: told when the list wants its next page.
 * The app's code calls it without arguments.
 */
public interface OnLoadMoreListener {

    void onLoadMore();
}
