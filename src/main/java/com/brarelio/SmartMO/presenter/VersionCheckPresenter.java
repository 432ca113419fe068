/*
 * Asks the server for the latest app version. checkLatestVersion sends a GET with the version, a
 * type code and the device's ANDROID_ID, and passes the parsed VersionModel to a mode-13
 * ModeResultCallback.
 */
package com.brarelio.SmartMO.presenter;

import android.provider.Settings;

import com.brarelio.SmartMO.MyApp;
import com.brarelio.SmartMO.model.VersionModel;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.net.HttpClient;
import mvp.BasePresenter;

import java.util.HashMap;

public final class VersionCheckPresenter extends BasePresenter {
    public final void checkLatestVersion() {
        ApiRequests api = (ApiRequests) this.api;
        ModeResultCallback callback = new ModeResultCallback(this, 13);
        HashMap map = new HashMap<>();
        // The version is a literal, so the server receives this value whatever build is installed.
        map.put("version", "V1.5.1");
        map.put("typeCode", "1");
        // Reads the ANDROID_ID setting through MyApp.instance, which must already be set when this
        // runs.
        map.put("uuid", Settings.Secure.getString(MyApp.instance.getContentResolver(), "android_id"));
        HttpClient.getInstance().get(api.client, "/v1/mobile/sms/latest", map, false, VersionModel.class, callback);
    }

    public VersionCheckPresenter(int port) {
        super(port);
    }
}
