package com.scwang.smart.refresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout's RefreshKernel: moves the layout's content by a pull offset.
 */
public interface RefreshKernel {

    void offsetTo(int offset, boolean dragging);
}
