package com.scwang.smart.refresh.layout.listener;

/**
 * Stand-in for SmartRefreshLayout's OnRefreshListener: told when the user pulls to refresh. The
 * app's code calls it without arguments.
 */
public interface OnRefreshListener {

    void onRefresh();
}
