/*
 * Robolectric tests of the attendance screen under a stored login. Before each test, location
 * permissions are granted and the network provider is enabled. The first location of the server's
 * first attendance group goes through c_2.t and becomes the device's last known network fix. The
 * open helper builds the screen, optionally with the reminder flag, and waits until both the
 * distance text and the user's name show. Tests judge a punch by the status card's text and by
 * counting today's punch records for userId 1 in the server's state. After each test, any built
 * screens are destroyed before the backend stops.
 */
package com.brarelio.SmartMO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.account.DeferredTask;
import app.account.WeatherFragment;
import app.binding.HomeTodayBinding;
import app.util.CommonUtils;

import com.brarelio.SmartMO.ui.activity.AttendanceActivity;
import com.brarelio.SmartMO.ui.activity.MainActivity;
import com.brarelio.SmartMO.ui.activity.ManageVoiceActivity;
import com.brarelio.SmartMO.ui.views.SwitchButtonView;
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
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * The attendance screen after a stored login, with the device placed at the seeded group's punch
 * location: punch and relocate, the automatic punch, the month's records and a day's punches, the
 * punch settings and the punch sounds.
 */
@RunWith(RobolectricTestRunner.class)
public class AttendanceTest {
    private Application app;
    private LocationManager locations;
    /**
     * Kept so that the teardown can destroy the screens each test built.
     */
    private ActivityController<AttendanceActivity> opened;
    private ActivityController<MainActivity> home;

    @Before
    public void startBackend() throws Exception {
        Backend.start(0);
        Backend.storeLogin("13800000001");
        app = RuntimeEnvironment.getApplication();
        // Granted before any screen asks, so no permission prompt interrupts the lookup.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Enabled so the provider placeDevice feeds is one the app can read.
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        JsonObject place = Backend.server.list("attendanceGroups").get(0).getAsJsonObject()
                .getAsJsonArray("locations").get(0).getAsJsonObject();
        // The group's place is kept in GCJ-02, the device reports WGS-84.
        double[] here = com.bumptech.glide.c_2.t(place.get("latitude").getAsDouble(), place.get("longitude").getAsDouble());
        // here[0] is taken as latitude and here[1] as longitude.
        placeDevice(here[0], here[1]);
    }

    @After
    public void stopBackend() {
        // Closed, so that its punch page leaves the event bus and can't punch in a later test.
        if (opened != null) {
            // Pause, stop and destroy are called in lifecycle order.
            opened.pause().stop().destroy();
        }
        if (home != null) {
            home.pause().stop().destroy();
        }
        // The backend stops last, once no screen is left to send requests.
        Backend.stop();
    }

    private void placeDevice(double latitude, double longitude) {
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        // Replaces the fix the shadow LocationManager returns as last known for the network
        // provider.
        shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location);
    }

    private Activity open(boolean fromReminder) {
        Intent intent = new Intent(app, AttendanceActivity.class);
        if (fromReminder) {
            // With this extra the screen punches by itself once located, as
            // openedFromTheReminderPunchesByItselfAndHoldsAManualPunch checks.
            intent.putExtra("INTENT_DATA1", true);
        }
        // setup runs create, start and resume before the waits below.
        opened = Robolectric.buildActivity(AttendanceActivity.class, intent).setup();
        Activity attendance = opened.get();
        // Located once the distance past the edge of the punch range shows, the user once the name does.
        TextView distance = attendance.findViewById(R.id.summary_footer_text);
        // waitFor idles the main looper for at most ten seconds and returns false on timeout,
        // which fails the assertion.
        assertTrue(Backend.waitFor(() -> distance.getText().length() > 0 && shown(attendance, "张伟")));
        return attendance;
    }

    private static boolean shown(Activity activity, String text) {
        // Matches only the exact trimmed text of a visible TextView anywhere in the window.
        return Backend.texts(activity.getWindow().getDecorView()).contains(text);
    }

    /** Today's status card says 已打卡. A punch turns that card away to the welcome, so it is read shown or not. */
    private boolean punchedToday(Activity attendance) {
        // holds checks no visibility, unlike Backend.texts, so the front card is read even after
        // it has turned away.
        return holds(((HomeTodayBinding) ((AttendanceActivity) attendance).attendanceFragment.binding).frontCard, app.getString(R.string.punch_done));
    }

    private static boolean holds(View view, String text) {
        // Compares the text as it is, without trimming.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (holds(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static long punchesToday() {
        // LocalDate's ISO form is year-month-day, which the records' date string is compared
        // against.
        String today = LocalDate.now().toString();
        return Backend.server.list("punchRecords").asList().stream()
                .map(p -> p.getAsJsonObject())
                .filter(p -> p.get("userId").getAsString().equals("1") && p.get("date").getAsString().equals(today))
                .count();
    }

    @Test
    public void punchAtTheGroupPlaceShowsInTodaysStatusThenRelocateAway() {
        Activity attendance = open(false);
        // At the group's own place, the distance text reads -500m before any punch.
        assertTrue(shown(attendance, "-500m"));
        assertFalse(punchedToday(attendance));

        attendance.findViewById(R.id.punch_button).performClick();
        assertTrue(Backend.waitFor(() -> punchedToday(attendance)));
        // One click makes exactly one record for today.
        assertEquals(1, punchesToday());
        assertTrue(Backend.waitFor(() -> shown(attendance, app.getString(R.string.welcome_prefix) + app.getString(R.string.welcome_format, "张伟"))));

        // A fix away from the group's place; after the relocate, the screen offers the border
        // punch.
        placeDevice(39.9, 116.4);
        // tap climbs from the label to its nearest clickable ancestor.
        assertTrue(Backend.tap(attendance.getWindow().getDecorView(), app.getString(R.string.lbl_relocate)));
        assertTrue(Backend.waitFor(() -> shown(attendance, app.getString(R.string.lbl_border_punch))));
        // Outside the range, the punch button is removed from the layout.
        assertEquals(View.GONE, attendance.findViewById(R.id.punch_button).getVisibility());
    }

    @Test
    public void openedFromTheReminderPunchesByItselfAndHoldsAManualPunch() {
        Activity attendance = open(true);
        assertTrue(Backend.waitFor(() -> punchedToday(attendance)));
        assertEquals(1, punchesToday());

        attendance.findViewById(R.id.punch_button).performClick();
        Backend.settle();
        // A manual punch after the automatic one only shows this toast, and the record count stays
        // at one.
        assertEquals(app.getString(R.string.recheck_gps_with_punch), ShadowToast.getTextOfLatestToast());
        assertEquals(1, punchesToday());
    }

    @Test
    public void anAutomaticPunchFromTheHomeTabWelcomesFlipsTheCardsAndPlaysTheChosenSound() {
        List<DataSource> played = new ArrayList<>();
        // Records every source handed to a media player. MediaInfo gives a 1000 ms duration and no
        // preparation delay, so playback can start.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
        JsonObject group = Backend.server.list("attendanceGroups").get(0).getAsJsonObject();
        // The on-duty window is widened to the whole day, so the automatic punch falls inside it
        // at any time the test runs.
        group.addProperty("onEarliest", "00:00");
        group.addProperty("onLatest", "23:59");
        home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = home.get();
        Backend.settle();
        // Fragment 0 of the main screen is the home tab holding the permission dialog.
        WeatherFragment tab = (WeatherFragment) main.fragments.get(0);
        // Confirming the dialog lets the home tab start listening for location.
        assertTrue(Backend.click(tab.permissionDialog.getWindow().getDecorView(), "确定"));
        Location fix = new Location(locations.getLastKnownLocation(LocationManager.NETWORK_PROVIDER));
        // A metre or so from the last known place, so that the listener takes it as a move.
        fix.setLatitude(fix.getLatitude() + 0.00001);
        // Delivers the fix to the listeners registered on the shadow LocationManager.
        shadowOf(locations).simulateLocation(fix);
        Backend.settle();
        // The attendance screen is built from the intent the main screen started after the move.
        opened = Robolectric.buildActivity(AttendanceActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        AttendanceActivity attendance = opened.get();

        String welcome = app.getString(R.string.welcome_prefix) + app.getString(R.string.welcome_format, "张伟");
        assertTrue(Backend.waitFor(() -> shown(attendance, welcome)));
        assertEquals(1, punchesToday());
        HomeTodayBinding cards = (HomeTodayBinding) attendance.attendanceFragment.binding;
        // A visible back card means the cards have flipped.
        assertEquals(View.VISIBLE, cards.backCard.getVisibility());
        assertTrue(Backend.waitFor(() -> played.contains(DataSource.toDataSource(CommonUtils.toAbsoluteUrl("/static/sound/1.mp3")))));
    }

    @Test
    public void reminderWhileTheScreenIsOpenPunchesByItself() {
        Activity attendance = open(false);
        // What the home screen does when it finds the user at the punch place while this screen is on top.
        new DeferredTask(1, null).run();
        assertTrue(Backend.waitFor(() -> punchedToday(attendance)));
        assertEquals(1, punchesToday());
    }

    @Test
    public void recordsShowTheMonthAndAChosenDaysPunches() {
        Activity attendance = open(false);
        View root = attendance.getWindow().getDecorView();
        assertTrue(Backend.tap(root, "统计"));
        // On the 1st, yesterday falls in the previous month, so the back arrow turns the calendar
        // there first.
        LocalDate day = LocalDate.now().minusDays(1);
        // Year then zero-padded month, so month 3 reads 03.
        String title = day.getYear() + "年" + String.format("%02d", day.getMonthValue()) + "月";
        if (day.getMonthValue() != LocalDate.now().getMonthValue()) {
            attendance.findViewById(R.id.frag_user_info_image_2).performClick();
        }
        assertTrue(shown(attendance, title));

        // The calendar has a row of weekday names from Sunday, then the previous month's last
        // days up to the 1st (a whole week when the 1st is a Sunday).
        RecyclerView cells = attendance.findViewById(R.id.frag_user_info_list_1);
        // Weekday getValue runs from Monday 1 to Sunday 7, which gives the leading cells of the
        // previous month. For example, a month starting on a Wednesday puts day 10 at 7 + 3 + 9 =
        // 19.
        int at = 7 + day.withDayOfMonth(1).getDayOfWeek().getValue() + day.getDayOfMonth() - 1;
        // Waits for the calendar to lay out enough cells and for that cell's first text to be the
        // day number.
        assertTrue(Backend.waitFor(() -> cells.getChildCount() > at
                && Backend.texts(cells.getChildAt(at)).get(0).equals(String.valueOf(day.getDayOfMonth()))));
        cells.getChildAt(at).performClick();
        // The chosen day's records are expected to show punches at 08:52 and 18:10.
        assertTrue(Backend.waitFor(() -> shown(attendance, "08:52打卡") && shown(attendance, "18:10打卡")));
    }

    @Test
    public void aSettingSwitchIsSavedAndStaysOnWhenReopened() {
        Activity attendance = open(false);
        View root = attendance.getWindow().getDecorView();
        assertTrue(Backend.tap(root, "设置"));
        assertTrue(Backend.tap(root, app.getString(R.string.lbl_auto_punch)));
        // The settings screen is started by the row tap; follow builds it.
        Activity settings = Backend.follow(attendance);
        String row = app.getString(R.string.auto_on);
        assertTrue(Backend.waitFor(() -> shown(settings, row)));
        SwitchButtonView autoOn = switchOf(settings, row);
        // The automatic punch switch starts off for this user.
        assertFalse(autoOn.switchStatus);
        // The switch is driven by raw touches at (10,10) inside it: a down and an up.
        autoOn.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        autoOn.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        // Waits until the server has saved autoPunchOn as 1 for user 1.
        assertTrue(Backend.waitFor(() -> "1".equals(Backend.server.state.getAsJsonObject("punchConfigs")
                .getAsJsonObject("1").get("autoPunchOn").getAsString())));

        assertTrue(Backend.tap(root, app.getString(R.string.lbl_auto_punch)));
        // A fresh settings screen must load the saved state, not keep the old screen's.
        Activity again = Backend.follow(attendance);
        assertTrue(Backend.waitFor(() -> shown(again, row)));
        assertTrue(switchOf(again, row).switchStatus);
    }

    private static SwitchButtonView switchOf(Activity settings, String row) {
        View label = Backend.find(settings.getWindow().getDecorView(), row);
        // The label's grandparent is the row, whose child 1 is the switch.
        return (SwitchButtonView) ((ViewGroup) label.getParent().getParent()).getChildAt(1);
    }

    @Test
    public void aTappedSoundPlaysAndIsMarkedChosen() {
        // Media info is given so that a player for any source can be prepared and played.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Activity attendance = open(false);
        View root = attendance.getWindow().getDecorView();
        assertTrue(Backend.tap(root, "设置"));
        assertTrue(Backend.tap(root, app.getString(R.string.lbl_punch_voice)));
        ManageVoiceActivity voices = (ManageVoiceActivity) Backend.follow(attendance);
        assertNotNull(voices);
        assertTrue(Backend.waitFor(() -> shown(voices, "鸟鸣")));
        // 清脆铃声 starts as the chosen sound, with its mark shown and the other mark kept in layout
        // but hidden.
        assertEquals(View.VISIBLE, markBeside(voices, "清脆铃声"));
        assertEquals(View.INVISIBLE, markBeside(voices, "鸟鸣"));

        assertTrue(Backend.tap(voices.getWindow().getDecorView(), "鸟鸣"));
        // Waits for the player to exist and to be playing after the tap.
        assertTrue(Backend.waitFor(() -> voices.mediaPlayer != null && voices.mediaPlayer.isPlaying()));
        // The player's source is the absolute URL CommonUtils.toAbsoluteUrl builds from the
        // sound's path.
        assertEquals(DataSource.toDataSource(CommonUtils.toAbsoluteUrl("/static/sound/2.mp3")), shadowOf(voices.mediaPlayer).getDataSource());
        assertEquals(View.VISIBLE, markBeside(voices, "鸟鸣"));
        assertEquals(View.INVISIBLE, markBeside(voices, "清脆铃声"));
    }

    private static int markBeside(Activity voices, String sound) {
        View name = Backend.find(voices.getWindow().getDecorView(), sound);
        // Child 1 of the name's parent is the chosen mark.
        return ((ViewGroup) name.getParent()).getChildAt(1).getVisibility();
    }
}
