/*
 * Requests the attendance config for one group; AttendanceSettingCallback mode 0 then stores the
 * result in config.
 */
package com.brarelio.SmartMO.presenter;

import com.brarelio.SmartMO.model.AttendanceSettingConfigModel;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.net.HttpClient;

import mvp.BasePresenter;
import app.weather.request.CssUnitParser;

import java.util.HashMap;

public final class AttendanceSettingPresenter extends BasePresenter{
    public String groupId;
    public AttendanceSettingConfigModel config;

    public AttendanceSettingPresenter(int type) {
        super(type);
    }

    public void loadSettingConfig(int type, String groupId) {
        // Stored before the request, so that a later callback in another mode can reload the same
        // group without being given it again.
        this.groupId = groupId;
        ApiRequests api = (ApiRequests) this.model;
        AttendanceSettingCallback callback = new AttendanceSettingCallback(this, type, 0);
        // groupId travels as the only query parameter of the request.
        HashMap map = CssUnitParser.mapOf("groupId", groupId);
        HttpClient.getInstance()
                .get(api.client, "/v1/mobile/attendance/record/config", map, true, AttendanceSettingConfigModel.class, callback);
    }
}
