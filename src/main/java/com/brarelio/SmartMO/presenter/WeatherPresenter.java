/*
 * Keeps two weather lists and the selected position. Selecting a position clears the flag on every
 * entry of each non-null list, flags the entry at that position, and posts a WeatherItemsUpdater
 * for each list to WeatherActivity.
 */
package com.brarelio.SmartMO.presenter;

import base.BasePresenter;
import com.brarelio.SmartMO.model.WeatherListModel;
import com.brarelio.SmartMO.ui.activity.WeatherActivity;

import java.util.ArrayList;
import app.ui.callbacks.WeatherItemsUpdater;

/**
 * 天气数据管理类
 */
public final class WeatherPresenter extends BasePresenter {

    public ArrayList<WeatherListModel> dailyItems;
    public ArrayList<WeatherListModel> detailItems;
    public int selectedIndex;

    public final void selectItem(int position) {
        // Without an attached view nothing changes, not even selectedIndex.
        if (getView() == null) return;
        selectedIndex = position;

        if (dailyItems != null) {
            dailyItems.forEach(weatherListModel -> weatherListModel.setSelect(false));
            // position must be a valid index in each non-null list. Otherwise get throws
            // IndexOutOfBoundsException after every flag in that list has already been cleared.
            dailyItems.get(position).setSelect(true);
            WeatherActivity activity = (WeatherActivity) getView();
            activity.runOnUiThread(new WeatherItemsUpdater(activity, dailyItems, 0));
        }
        if (detailItems != null) {
            detailItems.forEach(weatherListModel -> weatherListModel.setSelect(false));
            detailItems.get(position).setSelect(true);
            WeatherActivity activity = (WeatherActivity) getView();
            activity.runOnUiThread(new WeatherItemsUpdater(activity, detailItems, 1));
        }
    }

    public WeatherPresenter(int i) {
        super(i);
    }

}
