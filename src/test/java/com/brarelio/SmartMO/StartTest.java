/*
 * Launches the manifest's launcher activity against a fresh backend and checks where the splash
 * leads. On a first run it shows an agreement dialog; accepting stores SHOW_START_AGREE and then
 * starts the login screen. With that flag already set and a login stored, the splash starts the
 * main screen instead. The next field keeps the first intent the splash starts across the repeated
 * waitFor polls.
 */
package com.brarelio.SmartMO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.brarelio.SmartMO.ui.activity.LoginActivity;
import com.brarelio.SmartMO.ui.activity.MainActivity;
import com.brarelio.SmartMO.ui.activity.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * From the launcher: the agreement dialog on a first run, the login screen once it is accepted
 * (the replacement has no newer version), and the main screen when a login is stored.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private Context context;

    @Before
    public void startBackend() throws Exception {
        Backend.start(0);
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    private Activity launch() {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher must be the splash screen.
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
    }

    @Test
    public void firstRunAgreementThenLogin() {
        Activity splash = launch();
        Dialog dialog = Backend.showingDialog();
        assertNotNull("agreement dialog", dialog);
        // The dialog's text and button are both looked up by numeric resource id.
        assertTrue(Backend.texts(dialog.getWindow().getDecorView()).contains(context.getString(2131689958)));
        assertTrue(Backend.click(dialog.getWindow().getDecorView(), context.getString(2131689514)));
        // Accepting is kept as true in the base preferences.
        assertTrue(context.getSharedPreferences("base", Context.MODE_PRIVATE).getBoolean("SHOW_START_AGREE", false));
        assertTrue(Backend.waitFor(() -> shadowNext(splash) != null));
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void storedLoginOpensMainScreen() {
        // The flag is set before launch so the agreement dialog is skipped.
        context.getSharedPreferences("base", Context.MODE_PRIVATE).edit().putBoolean("SHOW_START_AGREE", true).commit();
        Backend.storeLogin("13800000001");
        Activity splash = launch();
        assertTrue(Backend.waitFor(() -> shadowNext(splash) != null));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * The started intent is cached because the shadow gives each one only once; JUnit builds a new
     * instance per test, so it starts null each time.
     */
    private Intent next;

    private Intent shadowNext(Activity from) {
        if (next == null) {
            next = org.robolectric.Shadows.shadowOf(from).getNextStartedActivity();
        }
        return next;
    }
}
