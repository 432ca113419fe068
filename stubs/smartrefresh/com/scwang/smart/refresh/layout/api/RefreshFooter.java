package com.scwang.smart.refresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout's RefreshFooter: the footer shown below the content while the
 * next page loads. The layout calls nothing on it.
 */
public interface RefreshFooter {
}
