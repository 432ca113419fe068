package com.alibaba.sdk.android.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

/**
 * Stand-in for the Alibaba Cloud push service (a device/cloud service that isn't rebuilt here).
 * register gives the device an id, a random UUID kept in the app's SharedPreferences
 * "push_stand_in" under "deviceId", so it stays the same across runs; getDeviceId returns it (the
 * login request sends it as deviceToken). Callbacks are answered on the main looper, later, as the
 * real service answers from its own threads. Notifications reach the app through
 * PushServiceFactory.deliverNotification.
 */
public class CloudPushService {

    public static final String PREFS = "push_stand_in";

    public int logLevel;
    public String deviceId;

    public final void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    public final void register(Context context, CommonCallback callback) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString("deviceId", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("deviceId", id).apply();
        }
        deviceId = id;
        String answer = id;
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(answer));
    }

    public final void turnOnPushChannel(CommonCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess("success"));
    }

    /** The id register made; null before register. */
    public final String getDeviceId() {
        return deviceId;
    }
}
