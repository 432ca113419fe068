package com.brarelio.SmartMO;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: the host's part only. Robolectric has made MyApp from the manifest; this starts the
 * backend replacement, points the app at it, launches the manifest's launcher activity as Android
 * does and prints what each screen shows. Run by the README's start command; not one of the tests
 * (its name doesn't end in Test). Options: -Dsmartmo.port=N (0: any free port), -Dsmartmo.login=MOBILE
 * (a stored login for that user), -Dsmartmo.click="text,text" (taps those visible texts in turn, each
 * on the nearest clickable view that holds it, printing each screen or dialog that follows).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void launch() throws Exception {
        Backend.start(Integer.getInteger("smartmo.port", 0));
        System.out.println("Backend replacement: " + Backend.server.baseUrl());
        String login = System.getProperty("smartmo.login", "");
        if (!login.isEmpty()) {
            Context context = RuntimeEnvironment.getApplication();
            context.getSharedPreferences("base", Context.MODE_PRIVATE).edit().putBoolean("SHOW_START_AGREE", true).commit();
            Backend.storeLogin(login);
        }
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        activity = show(activity);
        for (String text : System.getProperty("smartmo.click", "").split(",")) {
            if (text.isEmpty()) {
                continue;
            }
            Dialog dialog = Backend.showingDialog();
            boolean clicked = dialog != null && Backend.tap(dialog.getWindow().getDecorView(), text)
                    || Backend.tap(activity.getWindow().getDecorView(), text);
            System.out.println(clicked ? "Tapped \"" + text + "\"" : "No visible \"" + text + "\" to tap");
            activity = show(activity);
        }
    }

    /** Waits for answers, follows screens the current one starts, and prints the last one. */
    private static Activity show(Activity activity) {
        Backend.settle();
        Activity next;
        while ((next = Backend.follow(activity)) != null) {
            activity = next;
            Backend.settle();
        }
        System.out.println("== Screen: " + activity.getClass().getSimpleName()
                + (activity.isFinishing() ? " (finishing)" : ""));
        for (String text : Backend.texts(activity.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
        Dialog dialog = Backend.showingDialog();
        if (dialog != null) {
            System.out.println("== Dialog:");
            for (String text : Backend.texts(dialog.getWindow().getDecorView())) {
                System.out.println("  " + text);
            }
        }
        return activity;
    }
}
