/*
 * Sets up process-wide state when the application starts and offers static helpers that post
 * system notifications. onCreate stores the application in the static instance field and shares a
 * private preferences file named "base" through PathType. It then wires the toast helpers and
 * activity lifecycle callbacks, and finally calls initPush to configure, register and enable the
 * cloud push service. The static initializer installs default header and footer creators for
 * SmartRefreshLayout when the class loads, before any instance exists. showNotification and
 * showDetailNotification read the static instance, so they depend on onCreate having run.
 */
package com.brarelio.SmartMO;

import notify.NotificationBuilder;

import fragment.MainFragment;

import toast.ToastManager;
import toast.DispatchCallback;
import toast.ToastHolder;
import toast.ToastUtil;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.noonesdk.PushInitConfig;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.brarelio.SmartMO.net.HttpClient;
import com.brarelio.SmartMO.ui.activity.MainActivity;
import com.brarelio.SmartMO.ui.activity.NotifyDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.AppState;

import java.util.Objects;

import storage.PathType;

public class MyApp extends Application {

    /**
     * Assigned in onCreate; the notification helpers read it, so it is null until the application
     * has been created.
     */
    public static MyApp instance;
    public static AppState appState;

    /**
     * Builds the push config from an app key and secret held in string resources and initializes
     * the factory. It then fetches the service from the factory and registers with an HttpClient
     * as the registration callback. Last, it turns on the push channel, so the channel is enabled
     * only after registration has been requested.
     */
    public static void initPush(Application application) {
        PushInitConfig config = new PushInitConfig.Builder()
                .application(application)
                .appKey(application.getString(2131689525))
                .appSecret(application.getString(2131689526))
                .build();
        PushServiceFactory.init(config);
        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        pushService.setLogLevel(2);
        pushService.register(application, new HttpClient(application, pushService, 21, false));
        PushServiceFactory.getCloudPushService().turnOnPushChannel(new DispatchCallback(23));
    }

    static {
        // Runs once when the class loads, so these defaults apply to every SmartRefreshLayout
        // created afterwards in the process.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DispatchCallback(22));
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new MainFragment(23));
    }

    /**
     * Posts a notification that opens MainActivity when tapped, with title and content passed
     * through NotificationBuilder.limitLength first. The current time, cast to int, serves as both
     * the PendingIntent request code and the notification id.
     */
    public static void showNotification(String title, String content) {
        Intent intent = new Intent(instance, MainActivity.class);
        // FLAG_UPDATE_CURRENT refreshes the extras of a matching pending intent, and
        // FLAG_IMMUTABLE keeps the receiving side from altering it, as recent Android versions
        // require.
        PendingIntent pendingIntent = PendingIntent.getActivity(instance, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationBuilder builder = new NotificationBuilder(instance, instance.getString(2131689952));
        builder.contentTitle = NotificationBuilder.limitLength(title);
        builder.contentText = NotificationBuilder.limitLength(content);
        builder.notification.icon = 2131558468;
        // Only this helper sets the reminder category; showDetailNotification leaves it unset.
        builder.category = "reminder";
        builder.setLargeIcon(BitmapFactory.decodeResource(instance.getResources(), 2131558468));
        builder.setAutoCancel();
        builder.contentIntent = pendingIntent;
        Notification build = builder.build();
        NotificationManager notificationManager = (NotificationManager) instance.getSystemService(NOTIFICATION_SERVICE);
        notificationManager.notify((int) System.currentTimeMillis(), build);
    }

    /**
     * Works like showNotification, but tapping opens NotifyDetailActivity with the item id and a
     * type flag as extras, and no category is set.
     */
    public static void showDetailNotification(int id, String title, String content, String type) {
        Intent intent = new Intent(instance, NotifyDetailActivity.class);
        // NOTICE_TYPE is 1 only when type equals "notice". Any other value gives 0, including
        // null, because Objects.equals accepts a null type without throwing.
        intent.putExtra("NOTICE_TYPE", Objects.equals(type, "notice") ? 1 : 0);
        intent.putExtra("INTENT_DATA1", id);
        PendingIntent pendingIntent = PendingIntent.getActivity(instance, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationBuilder builder = new NotificationBuilder(instance, instance.getString(2131689952));
        builder.contentTitle = NotificationBuilder.limitLength(title);
        builder.contentText = NotificationBuilder.limitLength(content);
        builder.notification.icon = 2131558468;
        builder.setLargeIcon(BitmapFactory.decodeResource(instance.getResources(), 2131558468));
        builder.setAutoCancel();
        builder.contentIntent = pendingIntent;
        Notification build = builder.build();
        NotificationManager notificationManager = (NotificationManager) instance.getSystemService(NOTIFICATION_SERVICE);
        notificationManager.notify((int) System.currentTimeMillis(), build);
    }

    public int activityCount = 0;

    /**
     * instance is assigned before anything else, so the static notification helpers can be used by
     * any code this method goes on to start.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;

        // Shares the private "base" preferences file through a static field on PathType, which
        // stays unset until this line runs.
        PathType.sharedPreferences = getSharedPreferences("base", Context.MODE_PRIVATE);

        // The toast helpers are set up only when at least one of their three static fields is
        // empty, so an existing setup is left alone. The toast field is checked again inside
        // because an empty context or holder alone may have triggered the block.
        if (ToastUtil.context == null || ToastUtil.holder == null || ToastUtil.toast == null) {
            ToastUtil.context = this;
            ToastManager instance = ToastManager.getInstance();
            // Registers the shared ToastManager so that it receives activity lifecycle events.
            registerActivityLifecycleCallbacks(instance);
            ToastHolder holder = new ToastHolder();
            ToastUtil.holder = holder;
            holder.context = ToastUtil.context;
            if (ToastUtil.toast == null) {
                ToastUtil.toast = new DispatchCallback(21);
            }
        }
        // A second, separate ToastManager built with this application is registered on every
        // onCreate, outside the guard above.
        registerActivityLifecycleCallbacks(new ToastManager(this));
        // Push setup comes last, after the toast and lifecycle wiring is in place.
        initPush(this);
    }
}
