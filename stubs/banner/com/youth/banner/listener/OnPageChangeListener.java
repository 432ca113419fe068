package com.youth.banner.listener;

/**
 * Stand-in for youth Banner's OnPageChangeListener: follows the banner's pages as they change.
 */
public interface OnPageChangeListener {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
