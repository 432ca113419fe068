/*
 * Opens the weather screen logged in, with the network location provider enabled, and places the
 * device with placeAt. openFromHome grants both location permissions, opens the main screen,
 * places the device and follows the home entry to WeatherActivity, returning its binding. The
 * tests compare shown texts, list sizes and chart data with the server's weather seed, and
 * sunrise, sunset, moonrise and moonset with values worked out here. Other tests open
 * WeatherActivity directly to check the permission dialog, a fix that arrives after start, and a
 * place the server has no weather for.
 */
package com.brarelio.SmartMO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.WeatherBinding;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.brarelio.SmartMO.ui.activity.MainActivity;
import com.brarelio.SmartMO.ui.activity.WeatherActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.List;

/**
 * The weather screen from the home tab's weather entry, at a location Robolectric's location
 * manager gives, against the replacement's weather data (Shanghai near 31.23, 121.47).
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherTest {
    private Context context;
    private LocationManager locations;

    @Before
    public void startBackend() throws Exception {
        Backend.start(0);
        Backend.storeLogin("13800000001");
        context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("base", Context.MODE_PRIVATE).edit()
                .putBoolean("FIRST_SHOW_LOC_PERMISSION_DIALOG", true).commit();
        locations = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Fixes are sent through the network provider, so it must be enabled.
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    private void placeAt(double latitude, double longitude) {
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        // The last known fix serves readers at start; simulateLocation reaches listeners already
        // registered, which the no-stored-fix test needs.
        shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        shadowOf(locations).simulateLocation(here);
    }

    /** Home tab with both location permissions, a fix, then its weather entry. */
    private WeatherBinding openFromHome(double latitude, double longitude) {
        // Both permissions are granted before the main screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.settle();
        placeAt(latitude, longitude);
        Backend.settle();
        // The weather entry is clicked by its numeric id, and the activity it starts is followed.
        main.findViewById(2131231726).performClick();
        Activity weather = Backend.follow(main);
        assertTrue(weather instanceof WeatherActivity);
        return (WeatherBinding) ((WeatherActivity) weather).binding;
    }

    @Test
    public void localWeatherNowDaysHoursIndexAndAir() {
        WeatherBinding screen = openFromHome(31.23, 121.47);
        List<String> expected = List.of("多云", "1016hPa", "东南风", "68%", "14/22°", "空气质量 良", "弱",
                "今天", "明天", "小雨", "日出");
        // The wait's result is not asserted; the loop below reports which expected text is
        // missing.
        Backend.waitFor(() -> screen.hourlyList.getChildCount() == 24 && screen.secondaryList.getChildCount() == 5
                && screen.chart.data != null && Backend.texts(screen.rootView).containsAll(expected));
        List<String> texts = Backend.texts(screen.rootView);
        for (String shown : expected) {
            assertTrue(shown + " in " + texts, texts.contains(shown));
        }
        // Two chart data sets, the first with five entries, one per day shown.
        assertEquals(2, screen.chart.data.dataSets.size());
        assertEquals(5, screen.chart.data.dataSets.get(0).entries.size());
        // Sunrise and sunset for this place and day by NOAA's formula, in the city's own zone; the moon later by its age.
        LocalDate today = LocalDate.now();
        // A lunar age in days times 1440 / 29.53 gives minutes; epoch day 20000 gives 20000 % 30 =
        // 20, so 28800 / 29.53 ≈ 975.3 minutes.
        double late = today.toEpochDay() % 30 * 1440 / 29.53;
        assertClock(sun(31.23, 121.47, today, -1), screen.sunriseTime);
        assertClock(sun(31.23, 121.47, today, 1), screen.sunsetTime);
        // The sunrise detail repeats the sunrise time.
        assertEquals(screen.sunriseTime.getText().toString(), screen.sunriseDetail.getText().toString());
        assertClock(clock(screen.sunriseTime) + late, screen.moonriseDetail);
        assertClock(clock(screen.sunsetTime) + late, screen.moonsetDetail);
        // The screen shows no night or wind forecast; the answer takes them from the city's seed.
        JsonObject city = Backend.server.list("weather").get(0).getAsJsonObject();
        // The seven-day forecast is fetched raw from the server, with the coordinates written to
        // six decimals.
        JsonArray days = JsonParser.parseString(get("/qweather/7d?location=31.230000,121.470000"))
                .getAsJsonObject().getAsJsonArray("daily");
        String[] seeded = {"iconNight", "textNight", "wind360Day", "windScaleDay", "windSpeedDay", "windScaleNight", "precip", "uvIndex"};
        for (int i = 0; i < 7; i++) {
            JsonObject day = days.get(i).getAsJsonObject();
            for (int k = 0; k < seeded.length; k++) {
                // In the seed each day is an array whose entries 5 to 12 hold these eight fields
                // in order: iconNight at 5 through uvIndex at 12.
                assertEquals(seeded[k] + " " + i, city.getAsJsonArray("daily").get(i).getAsJsonArray().get(5 + k), day.get(seeded[k]));
            }
            // Every day takes pressure, visibility and cloud from the current conditions.
            for (String key : new String[]{"pressure", "vis", "cloud"}) {
                assertEquals(key, city.getAsJsonObject("now").get(key), day.get(key));
            }
        }
    }

    /** NOAA: sunrise (side -1) or sunset (1) in minutes after midnight in 上海's zone, whatever the JVM's. */
    private static double sun(double lat, double lon, LocalDate date, int side) {
        // Fractional year in radians: day 1 gives 0.
        double g = 2 * Math.PI / date.lengthOfYear() * (date.getDayOfYear() - 1);
        // Equation of time in minutes.
        double eqTime = 229.18 * (0.000075 + 0.001868 * Math.cos(g) - 0.032077 * Math.sin(g)
                - 0.014615 * Math.cos(2 * g) - 0.040849 * Math.sin(2 * g));
        // Solar declination in radians.
        double decl = 0.006918 - 0.399912 * Math.cos(g) + 0.070257 * Math.sin(g) - 0.006758 * Math.cos(2 * g)
                + 0.000907 * Math.sin(2 * g) - 0.002697 * Math.cos(3 * g) + 0.00148 * Math.sin(3 * g);
        // Hour angle in degrees for the sun's centre 0.833° below the horizon.
        double ha = Math.toDegrees(Math.acos(Math.cos(Math.toRadians(90.833)) / (Math.cos(Math.toRadians(lat)) * Math.cos(decl))
                - Math.tan(Math.toRadians(lat)) * Math.tan(decl)));
        // 720 is noon and each degree of longitude is four minutes; side -1 adds the hour angle to
        // the longitude, giving the earlier time. With an hour angle of 90°: 720 − 4 × 211.47 =
        // −125.88, plus the 480-minute offset gives about 354 minutes, 05:54.
        return 720 - 4 * (lon - side * ha) - eqTime
                + ZoneId.of("Asia/Shanghai").getRules().getOffset(date.atTime(12, 0)).getTotalSeconds() / 60.0;
    }

    private static int clock(TextView shown) {
        // Turns HH:mm into minutes after midnight: "05:54" gives 354.
        String[] hm = shown.getText().toString().split(":");
        return Integer.parseInt(hm[0]) * 60 + Integer.parseInt(hm[1]);
    }

    /** The shown HH:mm is within two minutes of these minutes after midnight (wrapped into a day). */
    private static void assertClock(double minutes, TextView shown) {
        // floorMod wraps the difference into 0–1439, and the smaller way round is used: 1439.4
        // against "00:01" gives 1438, then min(1438, 2) = 2, which passes.
        double off = Math.abs(Math.floorMod(Math.round(minutes) - clock(shown), 1440L));
        assertTrue(shown.getText() + " vs " + minutes, Math.min(off, 1440 - off) <= 2);
    }

    private static String get(String path) {
        // Reads the whole body as UTF-8; an IOException fails the test as an AssertionError.
        try (java.io.InputStream in = new java.net.URL(Backend.server.baseUrl() + path).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void pickingADayMarksItInBothRows() {
        WeatherBinding screen = openFromHome(31.23, 121.47);
        assertTrue(Backend.waitFor(() -> screen.secondaryList.getChildCount() == 5));
        // Day 0 is the marked day at start, so its colour is the marked colour.
        int before = dayLabel(screen.primaryList, 0).getCurrentTextColor();
        // Picking day 2 in the first row moves the mark there and also marks day 2 in the second
        // row.
        screen.primaryList.getChildAt(2).performClick();
        Backend.settle();
        assertEquals(before, dayLabel(screen.primaryList, 2).getCurrentTextColor());
        assertNotEquals(before, dayLabel(screen.primaryList, 0).getCurrentTextColor());
        assertEquals(before, dayLabel(screen.secondaryList, 2).getCurrentTextColor());
        // Picking from the second row marks the same day in the first row and unmarks the earlier
        // pick.
        screen.secondaryList.getChildAt(4).performClick();
        Backend.settle();
        assertEquals(before, dayLabel(screen.primaryList, 4).getCurrentTextColor());
        assertNotEquals(before, dayLabel(screen.secondaryList, 2).getCurrentTextColor());
    }

    private static TextView dayLabel(RecyclerView list, int position) {
        // getChildAt counts visible children, and the label inside is found by numeric id.
        return (TextView) list.getChildAt(position).findViewById(2131231630);
    }

    @Test
    public void withoutPermissionTheDialogAsksAndGrantingLoads() {
        // Placed but without permissions, so the start shows the permission dialog.
        placeAt(31.23, 121.47);
        WeatherActivity weather = Robolectric.buildActivity(WeatherActivity.class,
                new Intent(context, WeatherActivity.class)).setup().get();
        View dialog = Backend.showingDialog().getWindow().getDecorView();
        assertTrue(Backend.texts(dialog).contains(context.getString(2131689656)));
        // Confirming makes the activity request permissions, which the shadow records.
        assertTrue(Backend.click(dialog, context.getString(R.string.btn_confirm)));
        ShadowActivity.PermissionsRequest asked = shadowOf(weather).getLastRequestedPermission();
        assertNotNull(asked);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] granted = new int[asked.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        // The result is delivered by calling the callback directly, as the system would after the
        // user grants.
        weather.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        WeatherBinding screen = (WeatherBinding) weather.binding;
        // The seeded pressure appears once the weather has loaded.
        assertTrue(Backend.waitFor(() -> Backend.texts(screen.rootView).contains("1016hPa")));
    }

    @Test
    public void withNoStoredFixTheNextFixLoads() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        WeatherActivity weather = Robolectric.buildActivity(WeatherActivity.class,
                new Intent(context, WeatherActivity.class)).setup().get();
        WeatherBinding screen = (WeatherBinding) weather.binding;
        // No fix existed at start; this one reaches the screen's listener and loads the weather.
        placeAt(31.23, 121.47);
        assertTrue(Backend.waitFor(() -> Backend.texts(screen.rootView).contains("1016hPa")));
    }

    @Test
    public void unknownLocationKeepsTheEmptyScreen() {
        // The server has no weather for this point, so no pressure, no air quality, no hourly rows
        // and no chart data appear.
        WeatherBinding screen = openFromHome(0.5, 0.5);
        Backend.settle();
        List<String> texts = Backend.texts(screen.rootView);
        assertFalse(texts.toString(), texts.stream().anyMatch(t -> t.endsWith("hPa") || t.startsWith("空气质量 ")));
        assertEquals(0, screen.hourlyList.getChildCount());
        assertNull(screen.chart.data);
    }
}
