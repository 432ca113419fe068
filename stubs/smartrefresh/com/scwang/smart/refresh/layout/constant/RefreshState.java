package com.scwang.smart.refresh.layout.constant;

/**
 * Stand-in for SmartRefreshLayout's RefreshState: the state a layout is in, given to
 * SmartRefreshLayout.v(state). Only the state the app sets is here.
 */
public enum RefreshState {
    Refreshing
}
