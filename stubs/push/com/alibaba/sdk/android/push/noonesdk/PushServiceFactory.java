package com.alibaba.sdk.android.push.noonesdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.MessageReceiver;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Alibaba Cloud push service's entry point (the service itself isn't rebuilt).
 * init keeps the config; getCloudPushService hands out the one CloudPushService.
 *
 * <p>To push something to the app as the real service would, call
 * {@code PushServiceFactory.deliverNotification(context, title, summary, extras)} (a notification:
 * the app's MessageReceiver.onNotification runs) or
 * {@code PushServiceFactory.deliverMessage(context, title, content)} (a pass-through message:
 * onMessage runs). Each sends the broadcast "com.alibaba.sdk.android.push.RECEIVE" explicitly to
 * every receiver of the app's manifest that declares that action; the receiver gets it when the
 * main looper runs (under Robolectric: after idling it).
 */
public class PushServiceFactory {

    public static PushInitConfig config;
    public static CloudPushService service;

    public static void init(PushInitConfig config) {
        PushServiceFactory.config = config;
    }

    public static CloudPushService getCloudPushService() {
        if (service == null) {
            service = new CloudPushService();
        }
        return service;
    }

    /** Delivers a notification with its extras (the app reads keys such as "androidPushType"). */
    public static void deliverNotification(Context context, String title, String summary, Map<String, String> extras) {
        Bundle bundle = new Bundle();
        if (extras != null) {
            for (Map.Entry<String, String> entry : extras.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
        }
        Intent intent = new Intent(MessageReceiver.ACTION_RECEIVE);
        intent.putExtra(MessageReceiver.EXTRA_TYPE, "notification");
        intent.putExtra(MessageReceiver.EXTRA_TITLE, title);
        intent.putExtra(MessageReceiver.EXTRA_SUMMARY, summary);
        intent.putExtra(MessageReceiver.EXTRA_EXTRAS, bundle);
        send(context, intent);
    }

    /** Delivers a pass-through message. */
    public static void deliverMessage(Context context, String title, String content) {
        Intent intent = new Intent(MessageReceiver.ACTION_RECEIVE);
        intent.putExtra(MessageReceiver.EXTRA_TYPE, "message");
        intent.putExtra(MessageReceiver.EXTRA_TITLE, title);
        intent.putExtra(MessageReceiver.EXTRA_SUMMARY, content);
        send(context, intent);
    }

    private static void send(Context context, Intent intent) {
        String packageName = context.getPackageName();
        intent.setPackage(packageName);
        List<ResolveInfo> receivers = context.getPackageManager().queryBroadcastReceivers(intent, 0);
        for (ResolveInfo info : receivers) {
            Intent explicit = new Intent(intent);
            explicit.setComponent(new ComponentName(packageName, info.activityInfo.name));
            context.sendBroadcast(explicit);
        }
    }
}
