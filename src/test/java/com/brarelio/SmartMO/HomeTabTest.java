/*
 * Exercises the home tab, the first fragment of the main activity, against a backend with a stored
 * login. open builds the activity through a controller that is kept, so a test can pause and
 * resume the same instance. The fragment's binding exposes the banners, the title bar and the
 * weather entry for direct clicks. next pops the activities the main screen started, one per call.
 * locate grants location, accepts the fragment's permission dialog and sends a GPS fix, after
 * which the weather and the punch screen follow from the backend's first attendance group.
 */
package com.brarelio.SmartMO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import com.brarelio.SmartMO.model.WebViewModel;
import com.brarelio.SmartMO.ui.activity.AttendanceActivity;
import com.brarelio.SmartMO.ui.activity.FeatureIntroductionActivity;
import com.brarelio.SmartMO.ui.activity.MainActivity;
import com.brarelio.SmartMO.ui.activity.NotifyActivity;
import com.brarelio.SmartMO.ui.activity.ScanActivity;
import com.brarelio.SmartMO.ui.activity.WeatherActivity;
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
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;
import java.util.List;

import app.account.WeatherFragment;
import app.binding.HomeFragmentBinding;

/**
 * The home tab of the main screen: the user card, carousels and new-item flags, the entries to the
 * notices, attendance and weather, the weather and punch reminder at a location fix, and the
 * scanner behind the camera icon.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    /**
     * The application, on which runtime permissions are granted before the activity checks them.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept so that a test can pause and resume the same activity that open built.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private WeatherFragment home;

    @Before
    public void startBackend() throws Exception {
        Backend.start(0);
        Backend.storeLogin("13800000001");
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    private void open() {
        controller = Robolectric.buildActivity(MainActivity.class);
        main = controller.setup().get();
        Backend.settle();
        // The cast fails the test if the first tab is not a WeatherFragment.
        home = (WeatherFragment) main.fragments.get(0);
    }

    private HomeFragmentBinding binding() {
        return (HomeFragmentBinding) home.binding;
    }

    private String next() {
        // Each call consumes one started intent, so repeated calls walk the started activities in
        // order; null means nothing more was started.
        Intent intent = shadowOf(main).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Location granted, the dialog's go-ahead tapped, then a GPS fix at the given point. */
    private void locate(double[] at) {
        // Permissions are granted before open so the fragment sees them at setup; even so, its
        // dialog is shown and its go-ahead is tapped before any fix arrives.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        open();
        assertTrue(Backend.click(home.permissionDialog.getWindow().getDecorView(), "确定"));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(at[0]);
        fix.setLongitude(at[1]);
        fix.setTime(System.currentTimeMillis());
        // The fix goes to the registered location listeners, and settling lets the weather and
        // punch checks that follow it finish.
        shadowOf((LocationManager) main.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        Backend.settle();
    }

    @Test
    public void userCardCarouselsAndNewFlags() {
        // Pointing the first carousel page at another site makes page 0 external while page 1
        // stays a backend page, so both URL cases are covered.
        Backend.server.list("carousels").get(0).getAsJsonObject().addProperty("redirectUrl", "https://news.example.com/a.html");
        open();
        View root = home.getView();
        assertTrue(Backend.texts(root).containsAll(List.of("您好！ 张伟", "ID:NO.ZH0001", "技术总监")));
        // Two new flags show before any notice is read.
        assertEquals(2, Collections.frequency(Backend.texts(root), "新"));
        assertEquals(2, binding().firstBanner.pages.size());
        assertEquals(2, binding().secondBanner.pages.size());

        binding().firstBanner.pages.get(1).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        String url = ((WebViewModel) web.getSerializableExtra("WEBVIEW_MODEL")).getUrl();
        // A backend page gets the login token added as a query parameter; the URL itself is the
        // failure message.
        assertTrue(url, url.startsWith(Backend.server.baseUrl() + "/static/page/health.html?token="));
        // A banner that links to another site gets no login token.
        binding().firstBanner.pages.get(0).performClick();
        assertEquals("https://news.example.com/a.html", ((WebViewModel) shadowOf(main).getNextStartedActivity().getSerializableExtra("WEBVIEW_MODEL")).getUrl());
        binding().secondBanner.pages.get(1).performClick();
        assertEquals(FeatureIntroductionActivity.class.getName(), next());

        // Read notices lose their flag when the screen comes back.
        for (JsonElement notice : Backend.server.list("notices")) {
            // The test relies on id 1 being the logged-in user, so adding it to every readBy list
            // marks each notice as read.
            notice.getAsJsonObject().getAsJsonArray("readBy").add("1");
        }
        // Pausing and resuming the same instance loads the flags again, and once settled none is
        // left.
        controller.pause().resume();
        Backend.settle();
        assertFalse(Backend.texts(root).contains("新"));
    }

    @Test
    public void entriesOpenNoticesAttendanceAndWeather() {
        open();
        View root = home.getView();
        String[] notices = {"通知公告", "企业新闻"};
        // The notice entries map to NOTICE_TYPE 1 and 2 in array order, so the first label opens
        // type 1.
        for (int type = 1; type <= 2; type++) {
            assertTrue(Backend.tap(root, notices[type - 1]));
            Intent list = shadowOf(main).getNextStartedActivity();
            assertEquals(NotifyActivity.class.getName(), list.getComponent().getClassName());
            assertEquals(type, list.getIntExtra("NOTICE_TYPE", 0));
        }
        assertTrue(Backend.tap(root, "考勤打卡"));
        assertEquals(AttendanceActivity.class.getName(), next());
        // Without the location permission the weather entry asks for it again.
        assertTrue(Backend.click(home.permissionDialog.getWindow().getDecorView(), "取消"));
        assertNull(home.permissionDialog);
        binding().weatherEntry.performClick();
        assertTrue(home.permissionDialog.isShowing());
        assertNull(next());
    }

    @Test
    public void locationFixShowsWeatherAndOpensPunchInWindow() {
        JsonObject group = Backend.server.list("attendanceGroups").get(0).getAsJsonObject();
        // Widening the clock-in window to the whole day keeps the punch reminder from depending on
        // the time the test runs.
        group.addProperty("onEarliest", "00:00");
        group.addProperty("onLatest", "23:59");
        locate(com.bumptech.glide.c_2.t(31.23, 121.47));
        // Current, low and high temperatures show, and since this point is in range,
        // AttendanceActivity starts with INTENT_DATA1 set to true.
        assertTrue(Backend.texts(home.getView()).containsAll(List.of("18°", "14°", "22°")));
        Intent punch = shadowOf(main).getNextStartedActivity();
        assertEquals(AttendanceActivity.class.getName(), punch.getComponent().getClassName());
        assertTrue(punch.getBooleanExtra("INTENT_DATA1", false));
        // Once located, the weather entry opens WeatherActivity instead of asking for permission
        // again.
        binding().weatherEntry.performClick();
        assertEquals(WeatherActivity.class.getName(), next());
    }

    @Test
    public void locationFixOutOfRangeOpensNoPunch() {
        JsonObject group = Backend.server.list("attendanceGroups").get(0).getAsJsonObject();
        group.addProperty("onEarliest", "00:00");
        group.addProperty("onLatest", "23:59");
        // The group's range does not cover this point: the weather still loads, but no punch
        // screen starts.
        locate(new double[]{31.30, 121.47});
        assertTrue(Backend.texts(home.getView()).contains("18°"));
        assertNull(next());
    }

    @Test
    public void cameraIconAsksThenOpensScanner() {
        open();
        // The camera icon first shows a dialog; only its go-ahead makes the activity request
        // CAMERA at runtime.
        binding().titleBar.iconView.performClick();
        assertTrue(Backend.click(Backend.showingDialog().getWindow().getDecorView(), "确定"));
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        // The grant is recorded on the app and is also passed in the results array before the
        // scanner is expected to start.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(ScanActivity.class.getName(), next());
    }
}
