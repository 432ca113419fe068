package com.brarelio.SmartMO;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.qweather.sdk.QWeather;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import smartmo.server.BackendServer;

/**
 * What the tests and the start share: the backend replacement in this process, the app's base-URL
 * setting pointed at it, a stored login, bounded waits for answers that arrive on OkHttp's
 * threads, and the texts a screen shows.
 */
public final class Backend {
    public static BackendServer server;

    private Backend() {
    }

    /**
     * Starts the replacement (once per test class) and points the app's settings at it. Each test
     * is a new start of the app, so the app's process-wide dialogs left from an earlier test go.
     */
    public static BackendServer start(int port) throws Exception {
        app.util.CommonUtils.messageDialog = null;
        app.util.CommonUtils.confirmDialog = null;
        app.push.SelectedContacts.contacts = new ArrayList();
        app.push.SelectedContacts.rootContact = null;
        app.push.SelectedContacts.userInfo = null;
        app.push.SelectedContacts.userDetail = null;
        app.push.SelectedContacts.userProfile = null;
        app.push.SelectedContacts.punchConfig = null;
        app.push.SelectedContacts.voices = null;
        if (server == null) {
            server = BackendServer.start(port);
        }
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("base", Context.MODE_PRIVATE).edit()
                .putString("BASE_URL", server.baseUrl()).commit();
        QWeather.getInstance(context, server.baseUrl()).host = server.baseUrl();
        return server;
    }

    public static void stop() {
        // Answers still on their way arrive in this test, not in the next one's screens.
        awaitCalls();
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** Waits until the app's HTTP calls in flight have ended. */
    private static void awaitCalls() {
        okhttp3.Dispatcher calls = com.brarelio.SmartMO.net.HttpClient.getInstance().okHttpClient.dispatcher();
        waitFor(() -> calls.runningCallsCount() == 0);
    }

    /** Stores the token the replacement issues for this user, as a login would. */
    public static void storeLogin(String mobile) {
        RuntimeEnvironment.getApplication().getSharedPreferences("base", Context.MODE_PRIVATE).edit()
                .putString("LOGIN_TOKEN", server.tokenFor(mobile)).commit();
    }

    /**
     * Runs the steps with the app's settings pointed at a port where nothing listens, lets their
     * failed requests end, then points the settings back at the replacement.
     */
    public static void offline(Runnable steps) {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("base", Context.MODE_PRIVATE);
        prefs.edit().putString("BASE_URL", "http://127.0.0.1:1").commit();
        steps.run();
        awaitCalls();
        settle();
        prefs.edit().putString("BASE_URL", server.baseUrl()).commit();
    }

    /** The refresh layout of the list on screen. */
    public static SmartRefreshLayout refreshLayout(View view) {
        if (view instanceof SmartRefreshLayout && view.isShown()) {
            return (SmartRefreshLayout) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            SmartRefreshLayout found = refreshLayout(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Idles the main looper until the condition holds or ten seconds pass. */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** Lets pending answers arrive: idles until nothing changed for a short while. */
    public static void settle() {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the given one started, created and resumed, or null. */
    public static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        while (next != null && next.getComponent() == null) {
            next = shadowOf(from).getNextStartedActivity();
        }
        if (next == null) {
            return null;
        }
        try {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** From the main screen of the stored login: the workbench tab, then the activity its app with this name starts. */
    public static Activity fromWorkbench(String app) {
        Activity main = Robolectric.buildActivity(com.brarelio.SmartMO.ui.activity.MainActivity.class).setup().get();
        settle();
        View root = main.getWindow().getDecorView();
        if (!tap(root, "工作台") || !waitFor(() -> find(root, app) != null) || !tap(root, app)) {
            throw new AssertionError("no workbench app " + app + " in " + texts(root));
        }
        Activity next = follow(main);
        settle();
        return next;
    }

    /** In a contact picker, ticks the select box of the row showing the name; false if none. */
    public static boolean tick(View root, String name) {
        View row = find(root, name);
        while (row != null && row.findViewById(R.id.select_icon) == null && row.getParent() instanceof View) {
            row = (View) row.getParent();
        }
        if (row == null || row.findViewById(R.id.select_icon) == null) {
            return false;
        }
        row.findViewById(R.id.select_icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return true;
    }

    /**
     * Hands the result a finished activity set back to the activity that started it for a result.
     * Robolectric finds the request code by the intent, so of two started screens with equal
     * intents (a contact picker and a nested one) only the later one's code is known: return
     * each result before the next equal screen starts.
     */
    public static void returnResult(Activity child, Activity parent) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Posts a JSON body to the replacement as this user, the way that user's own phone would; returns the answer. */
    public static String post(String mobile, String path, String json) throws java.io.IOException {
        okhttp3.Request request = new okhttp3.Request.Builder().url(server.baseUrl() + path)
                .header("Authorization", "Bearer " + server.tokenFor(mobile))
                .post(okhttp3.RequestBody.create(json, okhttp3.MediaType.get("application/json"))).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    /** Like follow, but first waits (bounded) for the activity to start a screen of the app. */
    public static Activity awaitNext(Activity from) {
        waitFor(() -> {
            Intent next = shadowOf(from).peekNextStartedActivity();
            while (next != null && next.getComponent() == null) {
                shadowOf(from).getNextStartedActivity();
                next = shadowOf(from).peekNextStartedActivity();
            }
            return next != null;
        });
        return follow(from);
    }

    /**
     * Runs action and returns the status it ends the process with, or null when it doesn't; the
     * test's own process goes on.
     */
    @SuppressWarnings("removal")
    public static Integer exitStatus(Runnable action) {
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException(String.valueOf(status));
            }
        });
        try {
            action.run();
            return null;
        } catch (SecurityException e) {
            return Integer.valueOf(e.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
    }

    /** The dialog shown last, if it is still showing. */
    public static Dialog showingDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Visible texts under root: buttons as [text], empty fields as <hint>. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String value = text.getText().toString().trim();
            if (view instanceof EditText && value.isEmpty() && text.getHint() != null) {
                out.add("<" + text.getHint() + ">");
            } else if (!value.isEmpty()) {
                out.add(view instanceof Button ? "[" + value + "]" : value);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Clicks the visible view under root whose text is exactly text; false if none. */
    public static boolean click(View root, String text) {
        View target = find(root, text);
        if (target == null) {
            return false;
        }
        target.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return true;
    }

    /** Clicks the nearest clickable view holding the text, as a finger would (a tab, a list row); false if none. */
    public static boolean tap(View root, String text) {
        View target = find(root, text);
        while (target != null && !target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        if (target == null) {
            return false;
        }
        target.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return true;
    }

    /** Taps the text (failing if it isn't shown) and lets what follows settle. */
    public static void tapAndSettle(View root, String text) {
        org.junit.Assert.assertTrue(text, tap(root, text));
        settle();
    }

    /** The activity's window, whose views the lookups above search. */
    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The visible text field under view showing this hint, or null. */
    public static EditText field(View view, String hint) {
        if (view instanceof EditText && view.isShown() && hint.contentEquals(String.valueOf(((EditText) view).getHint()))) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = field(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
