/*
 * Tests how the app turns pushes into notifications and screens. push() clears the
 * NotificationManager, hands a title, summary and extras map to
 * PushServiceFactory.deliverNotification, runs the main looper and expects exactly one posted
 * notification. tap() reads the intent saved in that notification's content PendingIntent, and
 * open() builds the activity it names to read its texts. Extras choose the target: clickAction app
 * or url, and androidPushType punchCard, approve, notice or news. The last test sends the same
 * extras to MainActivity as a tapped push, first at launch and then through new intents, and
 * checks what it starts.
 */
package com.brarelio.SmartMO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Looper;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.brarelio.SmartMO.model.WebViewModel;
import com.brarelio.SmartMO.ui.activity.AttendanceActivity;
import com.brarelio.SmartMO.ui.activity.MainActivity;
import com.brarelio.SmartMO.ui.activity.NotifyDetailActivity;
import com.brarelio.SmartMO.ui.activity.TaskDetailActivity;
import com.brarelio.SmartMO.ui.activity.WebViewActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Pushes delivered through the push stand-in to the manifest's MyMessageReceiver: the local
 * notification it posts and the screen a tap on it opens; and the same extras as a tapped push
 * that opens the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * The application context, taken before each test, used to reach the notification service and
     * channel names.
     */
    private Context context;

    @Before
    public void startBackend() throws Exception {
        Backend.start(0);
        Backend.storeLogin("13800000001");
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /** Delivers a notification push; returns the one notification the app posted for it. */
    private Notification push(String title, String summary, Map<String, String> extras) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // Clears earlier notifications so the count of one below covers only this push.
        manager.cancelAll();
        PushServiceFactory.deliverNotification(context, title, summary, extras);
        // Runs queued main-thread work so the receiver's notification is posted before it is
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals(title, posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals(summary, posted.get(0).extras.getString(Notification.EXTRA_TEXT));
        return posted.get(0);
    }

    /** The intent a tap on the notification starts. */
    private static Intent tap(Notification notification) {
        // The intent saved when the PendingIntent was made, read without firing it.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    /** The screen the intent names, created and resumed, once its answers have arrived. */
    private static List<String> open(Intent intent) {
        try {
            // asSubclass rejects a component that isn't an Activity with a ClassCastException.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent).setup();
            Backend.settle();
            // Texts are collected before teardown, because the views are gone after destroy.
            List<String> texts = Backend.texts(screen.get().getWindow().getDecorView());
            // Closed, so that an attendance page leaves the event bus and can't punch in a later test.
            screen.pause().stop().destroy();
            return texts;
        } catch (ClassNotFoundException e) {
            // ClassNotFoundException is checked, so it is rethrown unchecked to keep the helper
            // usable in plain asserts.
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject todoOfUser1() {
        for (JsonElement t : Backend.server.list("tasks")) {
            JsonObject task = t.getAsJsonObject();
            if ("1".equals(task.get("assignee").getAsString()) && "todo".equals(task.get("status").getAsString())) {
                return task;
            }
        }
        throw new AssertionError("user 1 has a to-do");
    }

    @Test
    public void appPushOpensTheMainScreen() {
        // The "app" click action, and a push with no extras at all, both lead to MainActivity,
        // which opens on the home tab.
        Intent app = tap(push("系统消息", "欢迎使用", Map.of("clickAction", "app")));
        assertEquals(MainActivity.class.getName(), app.getComponent().getClassName());
        assertTrue(open(app).contains("首页"));
        Intent plain = tap(push("系统消息", "无附加信息", Map.of()));
        assertEquals(MainActivity.class.getName(), plain.getComponent().getClassName());
    }

    @Test
    public void urlPushOpensItsPage() {
        String page = Backend.server.baseUrl() + "/static/page/weather.html";
        Intent tapped = tap(push("天气页面", "点开看看", Map.of("clickAction", "url", "clickActionUrl", page)));
        assertEquals(WebViewActivity.class.getName(), tapped.getComponent().getClassName());
        // The URL travels inside a serialized WebViewModel under WEBVIEW_MODEL, and the web screen
        // shows the push title.
        assertEquals(page, ((WebViewModel) tapped.getSerializableExtra("WEBVIEW_MODEL")).getUrl());
        assertTrue(open(tapped).contains("天气页面"));
    }

    @Test
    public void punchCardPushOpensAttendanceAndPlaysItsSound() {
        List<MediaPlayer> players = new ArrayList<>();
        // Records every MediaPlayer the app creates, so the test can tell whether a sound was
        // played.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        String sound = Backend.server.baseUrl() + "/static/sound/3.mp3";
        // Registers the resolved sound URL with a 1000 ms duration and no preparation delay, so
        // the shadow player can prepare and start it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(sound), new ShadowMediaPlayer.MediaInfo(1000, 0));

        // Without moSoundUrl, a punch-card push uses the default channel and creates no player.
        Notification quiet = push("打卡提醒", "该下班打卡了", Map.of("androidPushType", "punchCard"));
        assertEquals(context.getString(R.string.notification_channel_default), quiet.getChannelId());
        assertTrue(players.isEmpty());

        // The relative moSoundUrl is resolved against the backend's base URL and moves the
        // notification onto the sound channel.
        Notification loud = push("打卡提醒", "该上班打卡了", Map.of("androidPushType", "punchCard", "moSoundUrl", "/static/sound/3.mp3"));
        assertEquals(context.getString(R.string.notification_channel_sound), loud.getChannelId());
        // Lets the player's prepare and start run, so its state is STARTED before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, players.size());
        assertEquals(DataSource.toDataSource(sound), shadowOf(players.get(0)).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.get(0)).getState());

        Intent tapped = tap(loud);
        assertEquals(AttendanceActivity.class.getName(), tapped.getComponent().getClassName());
        assertTrue(open(tapped).contains("上班"));
    }

    @Test
    public void approvePushOpensThatApprovalAsTheExtrasSay() {
        JsonObject task = todoOfUser1();
        String instance = task.get("instanceId").getAsString();
        Intent todo = tap(push("待审批", "请审批", Map.of("androidPushType", "approve", "processInstanceId", instance,
                "reminderType", "TODO", "taskId", task.get("id").getAsString())));
        assertEquals(TaskDetailActivity.class.getName(), todo.getComponent().getClassName());
        assertEquals(instance, todo.getStringExtra("TASK_DETAIL_ID"));
        assertEquals("0", todo.getStringExtra("TASK_DETAIL_TYPE"));
        assertEquals(task.get("id").getAsString(), todo.getStringExtra("INTENT_DATA1"));
        // The opened approval must load the instance and show it as still in progress.
        assertTrue(open(todo).contains("审批中"));

        Intent cc = tap(push("抄送", "抄送给你", Map.of("androidPushType", "approve", "processInstanceId", instance,
                "reminderType", "CC", "ccId", "9")));
        assertEquals("1", cc.getStringExtra("TASK_DETAIL_TYPE"));
        Intent done = tap(push("审批结果", "已通过", Map.of("androidPushType", "approve", "processInstanceId", instance)));
        assertEquals("3", done.getStringExtra("TASK_DETAIL_TYPE"));
        assertNull(done.getStringExtra("INTENT_DATA1"));
    }

    @Test
    public void noticeAndNewsPushesOpenTheirDetail() {
        // A notice gives NOTICE_TYPE 1 and a news push gives 0. The string id is parsed to an int
        // in INTENT_DATA1, so "3" arrives as 3.
        Intent notice = tap(push("新公告", "清明节放假安排", Map.of("androidPushType", "notice", "id", "1")));
        assertEquals(NotifyDetailActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals(1, notice.getIntExtra("NOTICE_TYPE", -1));
        assertEquals(1, notice.getIntExtra("INTENT_DATA1", -1));
        assertTrue(open(notice).contains("关于清明节放假安排的通知"));

        Intent news = tap(push("企业新闻", "公司获奖", Map.of("androidPushType", "news", "id", "3")));
        assertEquals(0, news.getIntExtra("NOTICE_TYPE", -1));
        assertEquals(3, news.getIntExtra("INTENT_DATA1", -1));
    }

    /** A push tapped in the system tray opens the main screen with the push in its extras. */
    private Intent tappedPush(Map<String, String> extras) {
        // Builds the intent as if the system tray had launched MainActivity, with title, summary
        // and a Bundle of extras under MessageReceiver's keys.
        Bundle bundle = new Bundle();
        extras.forEach(bundle::putString);
        return new Intent(context, MainActivity.class).putExtra(MessageReceiver.EXTRA_TITLE, "推送")
                .putExtra(MessageReceiver.EXTRA_SUMMARY, "点开").putExtra(MessageReceiver.EXTRA_EXTRAS, bundle);
    }

    @Test
    public void tappedPushOnTheMainScreenOpensTheSameScreens() {
        // At launch, MainActivity reads the push from its starting intent and opens the news
        // detail once the looper runs.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                tappedPush(Map.of("androidPushType", "news", "id", "3"))).setup();
        MainActivity main = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent news = shadowOf(main).getNextStartedActivity();
        assertEquals(NotifyDetailActivity.class.getName(), news.getComponent().getClassName());
        assertEquals(3, news.getIntExtra("INTENT_DATA1", -1));

        String page = Backend.server.baseUrl() + "/static/page/weather.html";
        // newIntent delivers a later push to the running activity. The url route is asserted
        // without idling the looper.
        controller.newIntent(tappedPush(Map.of("clickAction", "url", "clickActionUrl", page)));
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(page, ((WebViewModel) web.getSerializableExtra("WEBVIEW_MODEL")).getUrl());

        controller.newIntent(tappedPush(Map.of("androidPushType", "punchCard")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AttendanceActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        controller.newIntent(tappedPush(Map.of("androidPushType", "approve", "processInstanceId", "7", "reminderType", "CC", "ccId", "2")));
        shadowOf(Looper.getMainLooper()).idle();
        Intent approval = shadowOf(main).getNextStartedActivity();
        assertEquals(TaskDetailActivity.class.getName(), approval.getComponent().getClassName());
        assertEquals("7", approval.getStringExtra("TASK_DETAIL_ID"));
        // A CC approval maps to TASK_DETAIL_TYPE "1" here, the same as through the notification
        // path.
        assertEquals("1", approval.getStringExtra("TASK_DETAIL_TYPE"));

        // The "app" action starts nothing further, because MainActivity is already showing.
        controller.newIntent(tappedPush(Map.of("clickAction", "app")));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
