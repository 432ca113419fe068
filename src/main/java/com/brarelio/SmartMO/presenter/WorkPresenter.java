/*
 * Starts the workbench favorites GET request and routes its response to a mode-1 WorkCallback.
 */
package com.brarelio.SmartMO.presenter;

import base.BasePresenter;
import com.brarelio.SmartMO.model.FavoritesModel;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.net.HttpClient;

/**
 * 工作数据管理类
 */
public final class WorkPresenter extends BasePresenter {

    public final void loadFavorites() {
        // api comes from BasePresenter and must be an ApiRequests, or this cast throws
        // ClassCastException.
        ApiRequests requests = (ApiRequests) api;
        WorkCallback callback = new WorkCallback(this, 1);
        HttpClient.getInstance().get(requests.client, "/v1/workbench/favorites", false, FavoritesModel.class, callback);
    }

    public WorkPresenter(int i) {
        super(i);
    }

}
