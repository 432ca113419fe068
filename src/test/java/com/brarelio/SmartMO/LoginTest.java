/*
 * Runs login from the launcher intent against a backend with no token stored and with the start
 * agreement flag preset in the base preferences. openLogin builds the splash activity and waits
 * until splash has started the login screen. field, tap and tab find views by hint or text and
 * drive them. nextScreen drains the started intents and skips those outside the app's package, and
 * nextStarted waits until one appears. The SMS tests read the last code the server recorded for
 * the number, and they move the main looper's clock forward explicitly to step through the
 * countdown.
 */
package com.brarelio.SmartMO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brarelio.SmartMO.model.WebViewModel;
import com.brarelio.SmartMO.ui.activity.LoginActivity;
import com.brarelio.SmartMO.ui.activity.MainActivity;
import com.brarelio.SmartMO.ui.activity.SplashActivity;
import com.brarelio.SmartMO.ui.activity.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/**
 * Login from the start with no stored token: an SMS code and its countdown, SMS and password
 * login into the main screen, the terms box and its links, a later 401 back to login, and back.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * The account number for every login and SMS request in these tests.
     */
    private static final String MOBILE = "13800000001";
    private Context context;
    private SharedPreferences prefs;

    @Before
    public void startBackend() throws Exception {
        Backend.start(0);
        context = RuntimeEnvironment.getApplication();
        prefs = context.getSharedPreferences("base", Context.MODE_PRIVATE);
        // commit writes the flag synchronously, so splash can read it at setup.
        prefs.edit().putBoolean("SHOW_START_AGREE", true).commit();
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /** The launcher with no token: splash, then the login screen it opens. */
    private LoginActivity openLogin() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class,
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).setup().get();
        Activity[] next = new Activity[1];
        // follow can return null until splash moves on, so the lambda keeps each attempt and
        // waitFor retries until one is non-null.
        assertTrue(Backend.waitFor(() -> (next[0] = Backend.follow(splash)) != null));
        return (LoginActivity) next[0];
    }

    /** The visible field with this hint. */
    private static EditText field(Activity activity, String hint) {
        return Backend.field(Backend.root(activity), hint);
    }

    /** A finger's tap: down and up on the view, so a view that is not clickable ignores it. */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // Down and up events 50 ms apart at (1,1) inside the view; idling the main looper
        // afterwards runs any click the view posted.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tab(Activity activity, String title) {
        ((View) Backend.find(Backend.root(activity), title).getParent()).performClick();
    }

    private void requestCode(LoginActivity login) {
        field(login, context.getString(R.string.hint_phone)).setText(MOBILE);
        tap(Backend.find(Backend.root(login), context.getString(R.string.sms_get_code)));
        // The code is only known once the server has recorded it for MOBILE, so the test polls for
        // it.
        assertTrue(Backend.waitFor(() -> Backend.server.lastSmsCode(MOBILE) != null));
    }

    /** The next screen of the app that from started, or null; the login screen's request for
     *  the notification permission is not one. */
    private Intent nextScreen(Activity from) {
        Intent next;
        while ((next = shadowOf(from).getNextStartedActivity()) != null) {
            // Intents whose component is missing or belongs to another package are consumed and
            // skipped, which passes over the notification permission request.
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(context.getPackageName())) {
                return next;
            }
        }
        return null;
    }

    private Intent nextStarted(Activity from) {
        Intent[] next = new Intent[1];
        assertTrue(Backend.waitFor(() -> (next[0] = nextScreen(from)) != null));
        return next[0];
    }

    @Test
    public void smsCodeCountsDownAndIgnoresTapsMeanwhile() {
        LoginActivity login = openLogin();
        TextView button = (TextView) Backend.find(Backend.root(login), context.getString(R.string.sms_get_code));
        // Seven digits are refused: the tap toasts the phone hint and no code reaches the server.
        field(login, context.getString(R.string.hint_phone)).setText("1380000");
        tap(button);
        assertEquals(context.getString(R.string.hint_phone), ShadowToast.getTextOfLatestToast());
        Backend.settle();
        assertNull(Backend.server.lastSmsCode(MOBILE));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        requestCode(login);
        String code = Backend.server.lastSmsCode(MOBILE);
        // Once the countdown runs, the label ends in s. A tap two seconds in sends no new code, so
        // the last code stays the same.
        assertTrue(Backend.waitFor(() -> button.getText().toString().endsWith("s")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        tap(button);
        Backend.settle();
        assertEquals(code, Backend.server.lastSmsCode(MOBILE));
        // Sixty more seconds end the countdown, and the button shows its original label again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(context.getString(R.string.sms_get_code), button.getText().toString());
    }

    @Test
    public void smsLoginNeedsCodeAndTermsThenOpensMainScreen() {
        LoginActivity login = openLogin();
        requestCode(login);
        String submit = context.getString(R.string.btn_login);
        Backend.click(Backend.root(login), submit);
        // Submitting with no code typed toasts the code hint.
        assertEquals(context.getString(R.string.hint_sms_code), ShadowToast.getTextOfLatestToast());

        field(login, context.getString(R.string.hint_sms_code)).setText(Backend.server.lastSmsCode(MOBILE));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Backend.click(Backend.root(login), submit);
        Backend.settle();
        // With the terms unticked, the server still holds the code and no app screen starts.
        assertNotNull("unagreed terms send nothing", Backend.server.lastSmsCode(MOBILE));
        assertNull(nextScreen(login));

        Backend.click(Backend.root(login), context.getString(R.string.btn_agree_check));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Backend.click(Backend.root(login), submit);
        Intent main = nextStarted(login);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The main screen opens as a new task that clears the old one, so back cannot return to
        // login.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags());
        // The stored token must equal the first token the server issued.
        assertEquals(Backend.server.tokens.keySet().iterator().next(), prefs.getString("LOGIN_TOKEN", null));
    }

    @Test
    public void passwordLoginRemembersAccount() {
        LoginActivity login = openLogin();
        // The password form sits under the tab titled by R.string.register.
        tab(login, context.getString(R.string.register));
        field(login, context.getString(R.string.hint_account)).setText(MOBILE);
        field(login, context.getString(R.string.hint_password)).setText("secret");
        // Ticking remember is what lets the next login screen prefill the account and password.
        login.findViewById(R.id.remember_icon).performClick();
        Backend.click(Backend.root(login), context.getString(R.string.btn_agree_check));
        Backend.click(Backend.root(login), context.getString(R.string.btn_login));
        Intent main = nextStarted(login);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertNotNull(prefs.getString("LOGIN_TOKEN", null));

        // Removing only the token sends the launcher back to login while the remembered fields
        // stay.
        prefs.edit().remove("LOGIN_TOKEN").commit();
        LoginActivity again = openLogin();
        tab(again, context.getString(R.string.register));
        assertTrue(Backend.texts(Backend.root(again)).containsAll(List.of(MOBILE, "secret")));
    }

    @Test
    public void termsLinksOpenTheAgreementPages() {
        LoginActivity login = openLogin();
        Spanned text = (Spanned) login.binding.getRoot().<TextView>findViewById(R.id.task_action_1).getText();
        // The terms text carries two clickable spans; the second opens the privacy page. onClick
        // gets null, so the span must work without its view argument.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[1].onClick(null);
        Intent page = nextStarted(login);
        WebViewModel model = (WebViewModel) page.getSerializableExtra("WEBVIEW_MODEL");
        assertTrue(model.getUrl().endsWith("/privacy.html"));
        // The page intent is built into a real activity to check that the agreement title is
        // shown.
        Activity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        assertTrue(Backend.texts(Backend.root(web)).contains(context.getString(R.string.agreement_title)));
    }

    @Test
    public void expiredTokenReturnsToLogin() {
        Backend.storeLogin(MOBILE);
        // The token is still stored locally, but the server no longer knows any token, so the main
        // screen goes back to login and LOGIN_TOKEN is removed.
        Backend.server.tokens.clear();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = nextStarted(main);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(prefs.contains("LOGIN_TOKEN"));
    }

    @Test
    public void backTwiceLeavesTheApp() {
        LoginActivity login = openLogin();
        login.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The first back only toasts and leaves the screen open; exitStatus runs the second back
        // and reports the exit status, 0 here.
        assertEquals(context.getString(R.string.press_again_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertEquals(Integer.valueOf(0), Backend.exitStatus(() -> login.onKeyDown(KeyEvent.KEYCODE_BACK,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))));
    }
}
