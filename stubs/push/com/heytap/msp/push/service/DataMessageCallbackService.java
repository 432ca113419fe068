package com.heytap.msp.push.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for HeyTap push's DataMessageCallbackService: the service through which the HeyTap push
 * channel hands data messages to the app. The HeyTap channel isn't rebuilt and the app's manifest
 * doesn't declare this service, so nothing starts it; it only has to exist as a Service.
 */
public class DataMessageCallbackService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
