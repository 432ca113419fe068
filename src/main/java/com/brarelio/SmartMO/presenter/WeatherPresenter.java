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

    public ArrayList<WeatherListModel> primaryList;
    public ArrayList<WeatherListModel> secondaryList;
    public int selectedIndex;

    /**
     * Marks the item at position as the only selected one in each loaded list, then posts a redraw
     * on the UI thread. Position must be a valid index in every non-null list.
     */
    public final void selectItem(int position) {
        // With no view attached, nothing changes, not even selectedIndex.
        if (getView() == null) return;
        selectedIndex = position;

        // The lists are handled independently. The trailing 0 and 1 tell the runnable which list
        // it got.
        if (primaryList != null) {
            primaryList.forEach(weatherListModel -> weatherListModel.setSelect(false));
            primaryList.get(position).setSelect(true);
            WeatherActivity activity = (WeatherActivity) getView();
            activity.runOnUiThread(new WeatherItemsUpdater(activity, primaryList, 0));
        }
        if (secondaryList != null) {
            secondaryList.forEach(weatherListModel -> weatherListModel.setSelect(false));
            secondaryList.get(position).setSelect(true);
            WeatherActivity activity = (WeatherActivity) getView();
            activity.runOnUiThread(new WeatherItemsUpdater(activity, secondaryList, 1));
        }
    }

    public WeatherPresenter(int i) {
        super(i);
    }

}
