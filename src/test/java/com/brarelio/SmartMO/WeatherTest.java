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
        shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        shadowOf(locations).simulateLocation(here);
    }

    /** Home tab with both location permissions, a fix, then its weather entry. */
    private WeatherBinding openFromHome(double latitude, double longitude) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.settle();
        placeAt(latitude, longitude);
        Backend.settle();
        main.findViewById(2131231726).performClick();
        Activity weather = Backend.follow(main);
        assertTrue(weather instanceof WeatherActivity);
        return (WeatherBinding) ((WeatherActivity) weather).binding;
    }

    @Test
    public void localWeatherNowDaysHoursIndexAndAir() {
        WeatherBinding screen = openFromHome(31.23, 121.47);
        List<String> expected = List.of("多云", "1016hPa", "东南风", "68%", "14/22°", "空气质量 良", "弱",
                "今天", "明天", "小雨", "日出", "06:05", "18:20", "19:40", "07:10");
        Backend.waitFor(() -> screen.hourlyList.getChildCount() == 24 && screen.secondaryList.getChildCount() == 5
                && screen.chart.data != null && Backend.texts(screen.rootView).containsAll(expected));
        List<String> texts = Backend.texts(screen.rootView);
        for (String shown : expected) {
            assertTrue(shown + " in " + texts, texts.contains(shown));
        }
        assertEquals(2, screen.chart.data.dataSets.size());
        assertEquals(5, screen.chart.data.dataSets.get(0).entries.size());
    }

    @Test
    public void pickingADayMarksItInBothRows() {
        WeatherBinding screen = openFromHome(31.23, 121.47);
        assertTrue(Backend.waitFor(() -> screen.secondaryList.getChildCount() == 5));
        int before = dayLabel(screen.primaryList, 0).getCurrentTextColor();
        screen.primaryList.getChildAt(2).performClick();
        Backend.settle();
        assertEquals(before, dayLabel(screen.primaryList, 2).getCurrentTextColor());
        assertNotEquals(before, dayLabel(screen.primaryList, 0).getCurrentTextColor());
        assertEquals(before, dayLabel(screen.secondaryList, 2).getCurrentTextColor());
        screen.secondaryList.getChildAt(4).performClick();
        Backend.settle();
        assertEquals(before, dayLabel(screen.primaryList, 4).getCurrentTextColor());
        assertNotEquals(before, dayLabel(screen.secondaryList, 2).getCurrentTextColor());
    }

    private static TextView dayLabel(RecyclerView list, int position) {
        return (TextView) list.getChildAt(position).findViewById(2131231630);
    }

    @Test
    public void withoutPermissionTheDialogAsksAndGrantingLoads() {
        placeAt(31.23, 121.47);
        WeatherActivity weather = Robolectric.buildActivity(WeatherActivity.class,
                new Intent(context, WeatherActivity.class)).setup().get();
        View dialog = Backend.showingDialog().getWindow().getDecorView();
        assertTrue(Backend.texts(dialog).contains(context.getString(2131689656)));
        assertTrue(Backend.click(dialog, context.getString(R.string.btn_confirm)));
        ShadowActivity.PermissionsRequest asked = shadowOf(weather).getLastRequestedPermission();
        assertNotNull(asked);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] granted = new int[asked.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        weather.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        WeatherBinding screen = (WeatherBinding) weather.binding;
        assertTrue(Backend.waitFor(() -> Backend.texts(screen.rootView).contains("1016hPa")));
    }

    @Test
    public void unknownLocationKeepsTheEmptyScreen() {
        WeatherBinding screen = openFromHome(0.5, 0.5);
        Backend.settle();
        List<String> texts = Backend.texts(screen.rootView);
        assertFalse(texts.toString(), texts.stream().anyMatch(t -> t.endsWith("hPa") || t.startsWith("空气质量 ")));
        assertEquals(0, screen.hourlyList.getChildCount());
        assertNull(screen.chart.data);
    }
}
