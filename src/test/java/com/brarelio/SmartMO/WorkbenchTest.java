/*
 * Drives the workbench tab of MainActivity under Robolectric against the Backend helper, whose
 * server state holds the favourites. Each test builds MainActivity opened on tab index 2 and waits
 * until the favourites section shows "添加应用". Backend is stopped after each test. Taps are checked
 * by the activity they start, and the add, reorder and delete flows are checked twice: in the
 * server's "favorites" array under key "1", and in what the section then shows. Private helpers
 * narrow text lookups to that section, read the server list, climb to a long-clickable view and
 * build a drag gesture.
 */
package com.brarelio.SmartMO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import app.account.WorkFragment;

import com.brarelio.SmartMO.ui.activity.ApprovalCenterActivity;
import com.brarelio.SmartMO.ui.activity.FavoriteActivity;
import com.brarelio.SmartMO.ui.activity.InputProcessActivity;
import com.brarelio.SmartMO.ui.activity.MainActivity;
import com.brarelio.SmartMO.ui.activity.PerformanceActivity;
import com.brarelio.SmartMO.ui.activity.ReportActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The workbench tab: apps open by their type, favourites are added from the app list, reordered
 * and deleted, and the workbench shows the change.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkbenchTest {
    private Activity main;

    @Before
    public void startBackend() throws Exception {
        Backend.start(0);
        Backend.storeLogin("13800000001");
        Context context = RuntimeEnvironment.getApplication();
        // Tab index 2 is the one read back as a WorkFragment through fragments.get(2) in
        // reorderAndDeleteFavourites.
        Intent intent = new Intent(context, MainActivity.class).putExtra("MAIN_SELECT_TAB", 2);
        // setup() takes the activity through create, start and resume, so its views exist when
        // findViewById is called.
        main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Setup fails here if the add entry never appears, so every test starts with the section
        // showing it.
        assertTrue(Backend.waitFor(() -> Backend.find(workbench(), "添加应用") != null));
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    private View workbench() {
        // Text lookups go through this view only, so the same text elsewhere in MainActivity is
        // not matched.
        return main.findViewById(R.id.favorites_section);
    }

    private String opens(String app) {
        // The app name is the failure message, so an entry that is missing or cannot be tapped is
        // named in the report.
        assertTrue(app, Backend.tap(workbench(), app));
        // Robolectric removes the returned intent from its queue, so each call in appsOpenByType
        // sees only the intent from its own tap.
        Intent next = shadowOf(main).getNextStartedActivity();
        // For "费用报销" this gives InputProcessActivity's class name plus "#2" from the TEMPLATEID
        // extra; an intent without that extra gives the class name alone.
        return next.getComponent().getClassName() + (next.hasExtra("TEMPLATEID") ? "#" + next.getStringExtra("TEMPLATEID") : "");
    }

    @Test
    public void appsOpenByType() {
        assertEquals(ApprovalCenterActivity.class.getName(), opens("审批中心"));
        assertEquals(ReportActivity.class.getName(), opens("工作汇报"));
        assertEquals(PerformanceActivity.class.getName(), opens("绩效考核"));
        assertEquals(FavoriteActivity.class.getName(), opens("添加应用"));
        assertEquals(InputProcessActivity.class.getName() + "#2", opens("费用报销"));
    }

    @Test
    public void addedAppShowsOnWorkbench() {
        assertTrue(Backend.tap(workbench(), "添加应用"));
        Activity apps = Backend.follow(main);
        assertTrue(Backend.waitFor(() -> Backend.find(apps.getWindow().getDecorView(), "添加") != null));
        // Rows come as name and state pairs: "请假申请" is already added and "用车申请" is not.
        assertEquals(List.of("请假申请", "已添加", "用车申请", "添加"), rows(apps));
        assertTrue(Backend.tap(apps.getWindow().getDecorView(), "添加"));
        assertTrue(Backend.waitFor(() -> rows(apps).equals(List.of("请假申请", "已添加", "用车申请", "已添加"))));
        // The server list under key "1" must hold exactly these three ids, in this order.
        assertEquals(List.of("1", "2", "3"), favourites());
        assertTrue(Backend.waitFor(() -> Backend.find(workbench(), "用车申请") != null));
    }

    @Test
    public void reorderAndDeleteFavourites() {
        assertTrue(longPress("请假申请"));
        // The long press opens WorkFragment's popupMenu, and its content view is where "排序" and
        // "删除" are searched for.
        View menu = ((WorkFragment) ((MainActivity) main).fragments.get(2)).popupMenu.getContentView();
        assertTrue(Backend.tap(menu, "排序"));
        Activity sequence = Backend.follow(main);
        RecyclerView list = sequence.findViewById(R.id.recycler_view);
        // Drags the first row onto the second, so the order becomes "费用报销", "请假申请", as the next
        // line asserts.
        drag(list, list.getChildAt(0), list.getChildAt(1));
        assertEquals(List.of("费用报销", "请假申请"), Backend.texts(list));
        assertTrue(Backend.tap(sequence.getWindow().getDecorView(), sequence.getString(R.string.my_performance)));
        // Waiting for the sequence screen to finish comes before the server list is read on the
        // next line.
        assertTrue(Backend.waitFor(sequence::isFinishing));
        // This puts id 2 ahead of id 1. Since deleting "费用报销" later leaves only "1", id 2 belongs
        // to "费用报销".
        assertEquals(List.of("2", "1"), favourites());
        assertTrue(Backend.waitFor(() -> Backend.texts(workbench()).indexOf("费用报销") < Backend.texts(workbench()).indexOf("请假申请")));

        assertTrue(longPress("费用报销"));
        menu = ((WorkFragment) ((MainActivity) main).fragments.get(2)).popupMenu.getContentView();
        assertTrue(Backend.tap(menu, "删除"));
        assertTrue(Backend.waitFor(() -> List.of("1").equals(favourites())));
        assertTrue(Backend.waitFor(() -> Backend.find(workbench(), "费用报销") == null));
    }

    private List<String> favourites() {
        List<String> ids = new ArrayList<>();
        // Reads the ids straight from the server state, each element as a string. A missing
        // "favorites" object or "1" array gives null, so the chained call throws.
        Backend.server.state.getAsJsonObject("favorites").getAsJsonArray("1").forEach(id -> ids.add(id.getAsString()));
        return ids;
    }

    /** The app rows of the favourite page showing, each with its state. */
    private static List<String> rows(Activity apps) {
        List<String> texts = Backend.texts(apps.getWindow().getDecorView());
        // Drops the first two texts of the page. For example, [a, b, 请假申请, 已添加] gives [请假申请, 已添加];
        // subList throws if the page has fewer than two texts.
        return texts.subList(2, texts.size());
    }

    private boolean longPress(String app) {
        View item = Backend.find(workbench(), app);
        // The view that matches the text need not be long-clickable itself, so this walks up its
        // parents until it finds one that is.
        while (item != null && !item.isLongClickable()) {
            item = (View) item.getParent();
        }
        // Returns false when the text is not found, which the callers assert against.
        return item != null && item.performLongClick();
    }

    /** Holds the first row until the long press starts a drag, moves it onto the second and lets go. */
    private static void drag(View list, View from, View to) {
        // Every event of the gesture shares this down time, as MotionEvent expects for a single
        // touch stream.
        long down = SystemClock.uptimeMillis();
        float x = from.getWidth() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, from.getTop() + from.getHeight() / 2f, 0));
        // Runs the paused main looper past the long-press timeout, so the held touch counts as a
        // long press before any move arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        long now = SystemClock.uptimeMillis();
        float y = from.getTop() + from.getHeight() / 2f;
        for (int step = 0; step < 4; step++) {
            // Each of the four steps adds a quarter of the distance from the first row's centre to
            // three quarters down the second row. With tops 0 and 100 and heights of 100, the
            // target is 175 and the start 50, so each step is 31.25 and y ends at 175.
            y += (to.getTop() + to.getHeight() * 0.75f - from.getTop() - from.getHeight() / 2f) / 4;
            list.dispatchTouchEvent(MotionEvent.obtain(down, now, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, now, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the work posted by the drop before the caller reads the list.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
