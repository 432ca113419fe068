/*
 * Checks the main activity, set up with a stored login against a backend, by reading the visible
 * texts of its decor view. open sets up a controller and settles; bold reads a label's typeface to
 * tell which tab is current. The tab test walks the four tabs after home and checks a marker text
 * on each page. It then picks a tab with MAIN_SELECT_TAB, both at creation and through
 * onNewIntent. The other tests change backend records or the overlay permission, then check the
 * boot-page banner, the birthday poster, the floating icon and leaving the app.
 */
package com.brarelio.SmartMO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.brarelio.SmartMO.ui.activity.AISpiritActivity;
import com.brarelio.SmartMO.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import app.binding.BannerTabBinding;
import app.binding.ItemImagePairBinding;
import app.weather.request.BannerViewBinder;

/**
 * The main screen with a stored login: the five tabs with their data, the tab an intent picks, the
 * boot-page banner, the birthday poster, the floating assistant icon and leaving with back twice.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void startBackend() throws Exception {
        Backend.start(0);
        Backend.storeLogin("13800000001");
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    private static MainActivity open(ActivityController<MainActivity> controller) {
        MainActivity main = controller.setup().get();
        Backend.settle();
        return main;
    }

    private static boolean bold(View root, String label) {
        Typeface face = ((TextView) Backend.find(root, label)).getTypeface();
        // A null typeface counts as not bold, and only a style of exactly BOLD passes, so
        // BOLD_ITALIC fails.
        return face != null && face.getStyle() == Typeface.BOLD;
    }

    @Test
    public void tabsShowTheirPagesAndIntentPicksOne() {
        MainActivity main = open(Robolectric.buildActivity(MainActivity.class));
        View root = main.getWindow().getDecorView();
        assertTrue(Backend.texts(root).contains("您好！ 张伟"));
        assertTrue(bold(root, "首页"));
        // Each pair is a tab label and a text its page shows once loaded; the label also names the
        // tab in a failure message.
        String[][] tabs = {{"审批", "待办(1)"}, {"工作台", "常用应用"}, {"通讯录", "技术部"}, {"我的", "zhangwei@zhihui.example"}};
        for (String[] tab : tabs) {
            assertTrue(Backend.tap(root, tab[0]));
            Backend.settle();
            assertTrue(tab[0], Backend.texts(root).contains(tab[1]));
            assertTrue(bold(root, tab[0]));
            assertFalse(bold(root, "首页"));
        }

        // MAIN_SELECT_TAB counts from 0 for home, so 2 picks the workbench and 1 picks approvals.
        Intent intent = new Intent(main, MainActivity.class).putExtra("MAIN_SELECT_TAB", 2);
        MainActivity picked = open(Robolectric.buildActivity(MainActivity.class, intent));
        assertTrue(Backend.texts(picked.getWindow().getDecorView()).contains("常用应用"));
        assertTrue(bold(picked.getWindow().getDecorView(), "工作台"));
        // onNewIntent on the live instance switches the tab without building a new activity.
        picked.onNewIntent(new Intent(main, MainActivity.class).putExtra("MAIN_SELECT_TAB", 1));
        Backend.settle();
        assertTrue(Backend.texts(picked.getWindow().getDecorView()).contains("待办(1)"));
    }

    @Test
    public void bootPageBannerSavesItsImage() {
        // show set to true on the first boot page makes the banner container visible at start.
        Backend.server.list("bootPages").get(0).getAsJsonObject().addProperty("show", true);
        MainActivity main = open(Robolectric.buildActivity(MainActivity.class));
        BannerTabBinding binding = (BannerTabBinding) main.binding;
        assertEquals(View.VISIBLE, binding.container.getVisibility());
        BannerViewBinder page = BannerViewBinder.bind(binding.banner.pages.get(0));
        page.bannerArea.performClick();
        // The save can finish after the click returns, so the test waits for the toast and then
        // counts exactly one insert into the external images table.
        assertTrue(Backend.waitFor(() -> "图片已保存到相册".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, shadowOf(main.getContentResolver()).getInsertStatements().stream()
                .filter(s -> s.getUri().equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)).count());
        page.closeButton.performClick();
        assertEquals(View.GONE, binding.container.getVisibility());
    }

    @Test
    public void birthdayPosterShowsAndCloses() {
        // A birth date exactly 30 years before today makes today the birthday.
        Backend.server.list("users").get(0).getAsJsonObject().addProperty("birthDate", LocalDate.now().minusYears(30).toString());
        MainActivity main = open(Robolectric.buildActivity(MainActivity.class));
        assertTrue(Backend.waitFor(() -> main.posterDialog != null));
        ItemImagePairBinding poster = (ItemImagePairBinding) main.posterDialog.binding;
        assertTrue(main.posterDialog.isShowing());
        assertNotNull(poster.rightImage.getDrawable());
        // Tapping the left image closes the poster, which sets posterDialog back to null.
        poster.leftImage.performClick();
        Backend.settle();
        assertNull(main.posterDialog);
    }

    @Test
    public void overlayGrantedThenFloatingIconOpensAssistantOncePerSecond() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        MainActivity main = open(controller);
        // Accepting the overlay dialog opens the system overlay settings, and no icon exists while
        // the permission is missing.
        assertTrue(Backend.click(main.permissionDialog.getWindow().getDecorView(), "确定"));
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(main).getNextStartedActivity().getAction());
        assertNull(main.floatingIcon);

        ShadowSettings.setCanDrawOverlays(true);
        Thread.sleep(2100); // the user spends a while in the settings; the check runs at most every 2 s
        // Resuming checks the overlay permission again and adds the floating icon.
        controller.pause().resume();
        assertNotNull(main.floatingIcon);
        tap(main.floatingIcon);
        assertEquals(AISpiritActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // A second tap straight after the first starts nothing, because taps within one second of
        // each other are ignored.
        tap(main.floatingIcon);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // Down and up events at (10,10) inside the icon, 50 ms apart, as a finger would give them.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        Backend.settle();
    }

    @Test
    public void backTwiceLeavesTheApp() {
        MainActivity main = open(Robolectric.buildActivity(MainActivity.class));
        // The first back is consumed and only shows the toast.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertEquals(Integer.valueOf(0), Backend.exitStatus(() -> main.onKeyDown(KeyEvent.KEYCODE_BACK,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))));
    }
}
