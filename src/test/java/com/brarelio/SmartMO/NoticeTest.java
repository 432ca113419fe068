/*
 * Drives the notice and news screens end to end under Robolectric, against a backend that is
 * started with a stored login before each test and stopped after it. A test reaches a screen by
 * building MainActivity and tapping an entry by its visible text, then following the activity that
 * tap started. Tests set up data and check server-side effects such as view counts and likes by
 * reading and editing the backend's "notices" list directly. Each screen action is followed by
 * Backend.settle so responses are applied before anything is asserted.
 */
package com.brarelio.SmartMO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageView;

import app.binding.NotifyDetailBinding;
import app.binding.RefreshToolbarBinding;
import app.ui.callbacks.NotifyDetailJsBridge;
import com.brarelio.SmartMO.ui.activity.MainActivity;
import com.brarelio.SmartMO.ui.activity.NotifyActivity;
import com.brarelio.SmartMO.ui.activity.NotifyDetailActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;

/**
 * Notices and news from the home tab: the paged list, its empty state, one notice with its
 * images, and likes.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeTest {
    @Before
    public void startBackend() throws Exception {
        Backend.start(0);
        Backend.storeLogin("13800000001");
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /**
     * Taps the view whose text matches and takes the activity that tap started. It settles before
     * returning, so that screen's first load has been applied.
     */
    private static Activity open(Activity from, String text) {
        Backend.tapAndSettle(Backend.root(from), text);
        Activity next = Backend.follow(from);
        Backend.settle();
        return next;
    }

    /**
     * Builds MainActivity through setup (create, start, resume) and settles its initial requests
     * before tapping the home-tab entry.
     */
    private static Activity home(String entry) {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.settle();
        return open(main, entry);
    }

    /**
     * Linear scan of the backend's notices by noticeId. Returns the matching JsonObject, or null
     * when no notice has that id.
     */
    private static JsonObject notice(String id) {
        for (Object n : Backend.server.list("notices")) {
            if (id.equals(((JsonObject) n).get("noticeId").getAsString())) {
                return (JsonObject) n;
            }
        }
        return null;
    }

    /**
     * Reads the resource id the favorite icon's drawable was created from, so the on and off icons
     * can be told apart without comparing bitmaps.
     */
    private static int likeIcon(Activity detail) {
        ImageView icon = ((NotifyDetailBinding) ((NotifyDetailActivity) detail).binding).favoriteIcon;
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void noticesPageByFifteenAndRefresh() {
        JsonArray notices = Backend.server.list("notices");
        for (int day = 1; day <= 20; day++) {
            // Each added notice is a deep copy, so later edits to one don't touch the others.
            // Their ids run 101 to 120, and their titles and publish times count up with the day,
            // so notice 20 is the newest and notice 1 the oldest.
            JsonObject old = notice("2").deepCopy();
            old.addProperty("noticeId", String.valueOf(100 + day));
            old.addProperty("noticeTitle", "旧通知" + day);
            old.addProperty("publishTime", String.format("2025-01-%02dT10:00:00.000+08:00", day));
            notices.add(old);
        }
        Activity list = home("通知公告");
        RefreshToolbarBinding binding = (RefreshToolbarBinding) ((NotifyActivity) list).binding;
        // The first page holds 15 rows. Newest first, the seeded notice and the newest added ones
        // fill it, so the oldest added notice is not yet on screen.
        assertEquals(15, binding.list.getAdapter().getItemCount());
        assertTrue(Backend.texts(Backend.root(list)).containsAll(List.of("通知公告", "办公楼消防演练通知", "旧通知20")));
        assertFalse(Backend.texts(Backend.root(list)).contains("旧通知1"));
        // A load-more attempted while offline must not move the page on. The next load-more still
        // fetches the second page: 15 + 7 = 22 rows, with the oldest notice now shown.
        Backend.offline(binding.refreshLayout::autoLoadMore);
        binding.refreshLayout.autoLoadMore();
        Backend.settle();
        assertEquals(22, binding.list.getAdapter().getItemCount());
        assertTrue(Backend.texts(Backend.root(list)).contains("旧通知1"));
        // Refresh replaces the list with the first page again instead of appending to it, so the
        // count drops back from 22 to 15.
        binding.refreshLayout.autoRefresh();
        Backend.settle();
        assertEquals(15, binding.list.getAdapter().getItemCount());
    }

    @Test
    public void emptyNewsShowsEmptyState() {
        JsonArray notices = Backend.server.list("notices");
        // Walks backwards so that removing index i doesn't shift an unchecked element into the
        // slot just visited. Dropping every noticeType "2" entry leaves the news list empty.
        for (int i = notices.size() - 1; i >= 0; i--) {
            if ("2".equals(notices.get(i).getAsJsonObject().get("noticeType").getAsString())) {
                notices.remove(i);
            }
        }
        Activity list = home("企业新闻");
        // Exact match: only the screen title and the empty placeholder remain, so no stale row or
        // header is drawn.
        assertEquals(List.of("企业新闻", "暂无数据"), Backend.texts(Backend.root(list)));
    }

    @Test
    public void readNoticeAndEnlargeImage() {
        Activity detail = open(home("通知公告"), "办公楼消防演练通知");
        // Index 3 is the view count and index 5 is the like count. The view count shown must match
        // the server's stored viewCount after the open.
        assertEquals(List.of("通知公告", "办公楼消防演练通知", "2025-03-25", "22", "点赞", "0"), Backend.texts(Backend.root(detail)));
        assertEquals(22, notice("2").get("viewCount").getAsInt());
        ShadowWebView page = shadowOf(((NotifyDetailBinding) ((NotifyDetailActivity) detail).binding).webView);
        // The notice body is rendered through loadDataWithBaseURL, so the check is made against
        // the HTML handed to the WebView.
        assertTrue(page.getLastLoadDataWithBaseURL().data.contains("本周五下午3点进行消防演练"));
        // What the page's script calls when an image in the content is tapped.
        NotifyDetailJsBridge images = (NotifyDetailJsBridge) page.getJavascriptInterface("imageClickHandler");
        // The image URL points at the backend's static files. The preview dialog loads it
        // asynchronously, so the drawable is polled for with waitFor.
        images.onImageClick(Backend.server.baseUrl() + "/static/notice/2.png");
        Backend.settle();
        Dialog preview = Backend.showingDialog();
        assertNotNull(preview);
        assertTrue(Backend.waitFor(() -> ((ImageView) preview.findViewById(R.id.imageView)).getDrawable() != null));
    }

    @Test
    public void likeThenUnlikeStays() {
        Activity detail = open(home("通知公告"), "办公楼消防演练通知");
        // After one tap, the count at index 5 goes from 0 to 1, the icon switches to the on state,
        // and the server's likes array holds the user id "1" as a string.
        Backend.tapAndSettle(Backend.root(detail), "点赞");
        assertEquals("1", Backend.texts(Backend.root(detail)).get(5));
        assertEquals(R.mipmap.ic_favorite_on, likeIcon(detail));
        assertTrue(notice("2").getAsJsonArray("likes").toString().contains("\"1\""));
        // A second detail activity built from the same intent must show the like again, so the
        // state comes from the server and not from the first screen's memory.
        Activity again = Robolectric.buildActivity(NotifyDetailActivity.class, detail.getIntent()).setup().get();
        Backend.settle();
        assertEquals("1", Backend.texts(Backend.root(again)).get(5));
        assertEquals(R.mipmap.ic_favorite_on, likeIcon(again));
        // Tapping again toggles the like off, bringing the count back to 0 with the off icon.
        Backend.tapAndSettle(Backend.root(again), "点赞");
        assertEquals("0", Backend.texts(Backend.root(again)).get(5));
        assertEquals(R.mipmap.ic_favorite_off, likeIcon(again));
    }
}
