package com.scwang.smart.refresh.layout.api;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Stand-in for SmartRefreshLayout's RefreshHeader: the header shown above the content, told when
 * a refresh starts (the layout, the header height and the furthest it can be pulled, in pixels).
 */
public interface RefreshHeader {

    void onRefreshStart(SmartRefreshLayout layout, int height, int maxDragHeight);
}
