package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alibaba Cloud push SDK's MessageReceiver: the broadcast receiver the app
 * declares for "com.alibaba.sdk.android.push.RECEIVE". onReceive unpacks what
 * PushServiceFactory.deliverNotification / deliverMessage put in the intent and calls
 * onNotification(context, title, summary, extraMap) or onMessage(context, message). The other
 * hooks are there for the app to override; the stand-in service sends nothing that reaches them.
 */
public abstract class MessageReceiver extends BroadcastReceiver {

    public static final String ACTION_RECEIVE = "com.alibaba.sdk.android.push.RECEIVE";
    /** "notification" or "message". */
    public static final String EXTRA_TYPE = "push_type";
    public static final String EXTRA_TITLE = "push_title";
    public static final String EXTRA_SUMMARY = "push_summary";
    /** A Bundle of String values. */
    public static final String EXTRA_EXTRAS = "push_extras";

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (!ACTION_RECEIVE.equals(intent.getAction())) {
            return;
        }
        String title = intent.getStringExtra(EXTRA_TITLE);
        String summary = intent.getStringExtra(EXTRA_SUMMARY);
        if ("message".equals(intent.getStringExtra(EXTRA_TYPE))) {
            onMessage(context, new CPushMessage(title, summary));
        } else {
            onNotification(context, title, summary, toMap(intent.getBundleExtra(EXTRA_EXTRAS)));
        }
    }

    /** The bundle's entries as a map; an empty map for no bundle, as the app reads it unchecked. */
    public static Map<String, String> toMap(Bundle bundle) {
        Map<String, String> map = new HashMap<>();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                map.put(key, value == null ? null : String.valueOf(value));
            }
        }
        return map;
    }

    public abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    public abstract void onMessage(Context context, CPushMessage message);

    public abstract void onNotificationOpened(Context context, String title, String summary, String extraMap);

    public abstract void onNotificationRemoved(Context context, String messageId);

    public abstract void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap);

    public abstract void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap,
            int openType, String openActivity, String openUrl);
}
