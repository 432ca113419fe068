/*
 * Turns each incoming push notification into a local system notification and picks the screen it
 * opens from the extra map. A clickAction of "app", or a push with neither a clickAction of "url"
 * nor an androidPushType, goes to MyApp.showNotification. A clickAction of "url" opens
 * WebViewActivity. Otherwise androidPushType chooses the attendance screen, a task detail intent
 * or MyApp.showDetailNotification, and an unrecognised type shows nothing. Every notification
 * built here uses MyApp.instance rather than the context argument, so that instance must already
 * be set, and each is posted under an id taken from the clock.
 */
package com.brarelio.SmartMO.receiver;

import dispatch.NotificationBuilder;

import app.push.ViewFinder;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.brarelio.SmartMO.MyApp;
import com.brarelio.SmartMO.model.WebViewModel;
import com.brarelio.SmartMO.ui.activity.AttendanceActivity;
import com.brarelio.SmartMO.ui.activity.WebViewActivity;

import java.util.Map;
import java.util.Objects;

import app.util.CommonUtils;

public class MyMessageReceiver extends MessageReceiver {
    /**
     * extraMap must not be null, since the first containsKey call would throw. The tests run in
     * order, so clickAction wins over androidPushType: {clickAction: "url", androidPushType:
     * "punchCard"} takes the url branch and never plays a sound. A clickAction other than "app" or
     * "url" falls through to the androidPushType tests.
     */
    @Override
    public final void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
//        title 为推送通知的标题，summary 为推送通知的内容，extraMap 为推送通知的扩展 Map。
        if (extraMap.containsKey("clickAction") && Objects.equals(extraMap.get("clickAction"), "app")) {
            MyApp.showNotification(title, summary);
        } else if (extraMap.containsKey("clickAction") && Objects.equals(extraMap.get("clickAction"), "url")) {
            // When clickActionUrl is absent, get returns null and the model carries a null url
            // into WebViewActivity.
            String url = extraMap.get("clickActionUrl");
            WebViewModel model = new WebViewModel();
            model.setUrl(url);
            model.setTitle(title);
            Intent intent = new Intent(MyApp.instance, WebViewActivity.class);
            intent.putExtra("WEBVIEW_MODEL", model);
            // The request code is the current time cast to int, which keeps the low 32 bits of the
            // millisecond clock, so it changes from one push to the next.
            PendingIntent pendingIntent = PendingIntent.getActivity(MyApp.instance, (int) System.currentTimeMillis(), intent,
                    201326592);
            NotificationBuilder builder = new NotificationBuilder(MyApp.instance, MyApp.instance.getString(2131689952));
            builder.contentTitle = NotificationBuilder.limitLength(title);
            builder.contentText = NotificationBuilder.limitLength(summary);
            builder.notification.icon = 2131558468;
            builder.setLargeIcon(BitmapFactory.decodeResource(MyApp.instance.getResources(), 2131558468));
            builder.applyDefaults();
            builder.contentIntent = pendingIntent;
            // The notification id is read from the clock again rather than reused from the request
            // code. Two posts in the same millisecond share an id, and the later one replaces the
            // earlier.
            Notification notification = builder.build();
            ((NotificationManager) MyApp.instance.getSystemService("notification"))
                    .notify((int) System.currentTimeMillis(), notification);
        } else if (extraMap.containsKey("androidPushType")) {
            String type = extraMap.get("androidPushType");

            if (Objects.equals(type, "punchCard")) {
                // url stays null when moSoundUrl is absent, which selects the default channel
                // below and skips the sound.
                String url = null;
                if (extraMap.containsKey("moSoundUrl")) {
                    String soundPath = extraMap.get("moSoundUrl");
                    url = CommonUtils.toAbsoluteUrl(soundPath);
                }

                Intent intent = new Intent(MyApp.instance, AttendanceActivity.class);
                PendingIntent pendingIntent = PendingIntent.getActivity(MyApp.instance, (int) System.currentTimeMillis(), intent,
                        201326592);
                String defaultChannel = MyApp.instance.getString(2131689952);
                // The channel follows the sound. A non-empty url, for example one built by
                // toAbsoluteUrl from a moSoundUrl of "a.mp3", picks the second channel string,
                // while a null or empty url keeps the default one.
                String channel = !TextUtils.isEmpty(url) ? MyApp.instance.getString(2131689899) : defaultChannel;
                NotificationBuilder builder = new NotificationBuilder(MyApp.instance, channel);
                builder.contentTitle = NotificationBuilder.limitLength(title);
                builder.contentText = NotificationBuilder.limitLength(summary);
                builder.notification.icon = 2131558468;
                // Only the punchCard branch sets a category.
                builder.category = "reminder";
                builder.setLargeIcon(BitmapFactory.decodeResource(MyApp.instance.getResources(), 2131558468));
                builder.applyDefaults();
                builder.contentIntent = pendingIntent;
                Notification notification = builder.build();
                ((NotificationManager) MyApp.instance.getSystemService("notification"))
                        .notify((int) System.currentTimeMillis(), notification);
                if (!TextUtils.isEmpty(url)) {
                    // The sound starts after notify has returned, so an exception from playSound
                    // cannot stop the notification from being posted.
                    ViewFinder.playSound(url);
                }
            } else if (Objects.equals(type, "approve")) {
                // An approve push without processInstanceId is dropped silently. The whole
                // extraMap goes to buildTaskDetailIntent.
                if (extraMap.containsKey("processInstanceId")) {
                    PendingIntent pendingIntent = PendingIntent.getActivity(MyApp.instance, (int) System.currentTimeMillis(),
                            CommonUtils.buildTaskDetailIntent(MyApp.instance, extraMap), 201326592);
                    NotificationBuilder builder = new NotificationBuilder(MyApp.instance, MyApp.instance.getString(2131689952));
                    builder.contentTitle = NotificationBuilder.limitLength(title);
                    builder.contentText = NotificationBuilder.limitLength(summary);
                    builder.notification.icon = 2131558468;
                    builder.setLargeIcon(BitmapFactory.decodeResource(MyApp.instance.getResources(), 2131558468));
                    builder.applyDefaults();
                    builder.contentIntent = pendingIntent;
                    Notification notification = builder.build();
                    ((NotificationManager) MyApp.instance.getSystemService("notification"))
                            .notify((int) System.currentTimeMillis(), notification);
                }
            } else if (Objects.equals(type, "notice") || Objects.equals(type, "news")) {
                // A missing id shows nothing. parseInt throws NumberFormatException for a null or
                // non-numeric value such as "12a", and the catch prints it, so no notification
                // appears.
                if (extraMap.containsKey("id")) {
                    try {
                        String id = extraMap.get("id");
                        MyApp.showDetailNotification(Integer.parseInt(id), title, summary, type);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            MyApp.showNotification(title, summary);
        }
    }

    @Override
    public final void onMessage(Context context, CPushMessage cPushMessage) {
        cPushMessage.getTitle();
        cPushMessage.getContent();
    }

    @Override
    public final void onNotificationOpened(Context context, String messageId, String taskMode, String extra) {
    }

    @Override
    public final void onNotificationRemoved(Context context, String messageId) {
    }

    @Override
    public final void onNotificationClickedWithNoAction(Context context, String messageId, String taskMode, String extra) {
    }

    @Override
    public final void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
    }
}
