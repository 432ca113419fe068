package com.youth.banner.listener;

/**
 * Stand-in for youth Banner's OnBannerListener: told which item of a banner was clicked.
 */
public interface OnBannerListener<T> {

    void OnBannerClick(T data, int position);
}
