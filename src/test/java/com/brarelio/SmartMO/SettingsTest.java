/*
 * Runs the settings screen with a backend and a stored login for one mobile number, opening
 * SettingActivity directly for each test. The row, confirm and nextStarted helpers tap rows and
 * dialog buttons and wait for the activity a tap starts. Results are checked in three places: the
 * server's tokens, the login token in the "base" shared preferences, and the intents or activities
 * that start. The web page test calls the page's JavaScript bridges and the alert callback
 * directly, as page script and WebView would.
 */
package com.brarelio.SmartMO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.brarelio.SmartMO.model.WebViewModel;
import com.brarelio.SmartMO.ui.activity.AboutUsActivity;
import com.brarelio.SmartMO.ui.activity.FeatureIntroductionActivity;
import com.brarelio.SmartMO.ui.activity.FeatureIntroductionDetailActivity;
import com.brarelio.SmartMO.ui.activity.LoginActivity;
import com.brarelio.SmartMO.ui.activity.SettingActivity;
import com.brarelio.SmartMO.ui.activity.WebViewActivity;
import com.brarelio.SmartMO.ui.views.ImagePreviewBinderFactory;
import com.brarelio.SmartMO.ui.views.MessageDialog;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.binding.ItemButtonLabelBinding;
import app.ui.callbacks.FeatureDetailJsBridge;
import app.ui.callbacks.WebViewDownloadBridge;
import app.util.CommonUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.List;

/**
 * The settings screen with a stored login: log out and cancel the account behind their confirm
 * dialogs, the agreement pages and About us, the release notes and one note, and a web page.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * The user whose login is stored and whose token the logout and cancel tests look up.
     */
    private static final String MOBILE = "13800000001";
    private Context context;
    private SharedPreferences prefs;
    private Activity settings;

    @Before
    public void startBackend() throws Exception {
        Backend.start(0);
        Backend.storeLogin(MOBILE);
        context = RuntimeEnvironment.getApplication();
        // The preferences the stored login writes its token to, checked after logout and cancel.
        prefs = context.getSharedPreferences("base", Context.MODE_PRIVATE);
        // The return to login is skipped within 2 s of the last one, which an earlier test made.
        CommonUtils.lastClickTime = 0;
        // setup() runs the activity through to resumed so its rows exist.
        settings = Robolectric.buildActivity(SettingActivity.class, new Intent(context, SettingActivity.class)).setup().get();
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /** Taps the settings row labelled text (the row, not its label, takes the tap). */
    private void row(String text) {
        ((View) Backend.find(Backend.root(settings), text).getParent()).performClick();
        // Runs the tasks the click queued so the next screen or dialog can be seen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent nextStarted(Activity from) {
        // A one-element array lets the lambda keep the intent it found.
        Intent[] next = new Intent[1];
        // getNextStartedActivity hands out each intent only once, so it is stored as soon as it
        // appears.
        assertTrue(Backend.waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null));
        return next[0];
    }

    private void confirm(String action, String button) {
        assertTrue(Backend.click(Backend.root(settings), action));
        Dialog dialog = Backend.showingDialog();
        assertNotNull(dialog);
        assertTrue(Backend.click(dialog.getWindow().getDecorView(), button));
        // Either button closes the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void logOutAsksFirstThenReturnsToLogin() {
        // Read before logging out so the server's removal of this token can be checked.
        String token = prefs.getString("LOGIN_TOKEN", null);
        confirm(context.getString(R.string.btn_logout), context.getString(R.string.btn_cancel));
        Backend.settle();
        // Cancelling keeps the token on the server and starts nothing.
        assertTrue(Backend.server.tokens.containsKey(token));
        assertNull(shadowOf(settings).getNextStartedActivity());

        // Moves the main looper clock a second on before the second logout tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        confirm(context.getString(R.string.btn_logout), context.getString(R.string.btn_confirm));
        Intent login = nextStarted(settings);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(context.getString(R.string.channel_set_success), ShadowToast.getTextOfLatestToast());
        // Logout removes the token both from the server and from the preferences.
        assertFalse(Backend.server.tokens.containsKey(token));
        assertFalse(prefs.contains("LOGIN_TOKEN"));
    }

    @Test
    public void cancelAccountEndsTheUser() {
        confirm(context.getString(R.string.lbl_cancel_account), context.getString(R.string.btn_confirm));
        Intent login = nextStarted(settings);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(context.getString(R.string.default_set), ShadowToast.getTextOfLatestToast());
        // After cancelling, the server gives this mobile number no token.
        assertNull("a cancelled user cannot log in", Backend.server.tokenFor(MOBILE));
        assertFalse(prefs.contains("LOGIN_TOKEN"));
    }

    @Test
    public void privacyPolicyAndAboutUs() {
        row(context.getString(R.string.lbl_privacy_policy));
        Intent page = nextStarted(settings);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The page's address travels as a WebViewModel in the WEBVIEW_MODEL extra.
        assertTrue(((WebViewModel) page.getSerializableExtra("WEBVIEW_MODEL")).getUrl().endsWith("/privacy.html"));

        row(context.getString(R.string.lbl_about_us));
        // About us is started by its row and shows version, app name and subtitle.
        Activity about = Backend.follow(settings);
        assertTrue(Backend.texts(Backend.root(about)).containsAll(List.of("1.5.1",
                context.getString(R.string.app_name), context.getString(R.string.about_us_subtitle))));
    }

    @Test
    public void releaseNotesPageAndOneNote() {
        // Ten older notes with ids 10 to 19, titles V0.10 to V0.19 and dates 2020-01-10 to
        // 2020-01-19.
        for (int i = 10; i < 20; i++) {
            JsonObject note = new JsonObject();
            note.addProperty("noticeId", String.valueOf(i));
            note.addProperty("noticeTitle", "V0." + i);
            note.addProperty("publishTime", "2020-01-" + i);
            note.addProperty("noticeContent", "<p>旧版</p>");
            Backend.server.list("releaseNotes").add(note);
        }
        row(context.getString(R.string.lbl_feature_introduction));
        FeatureIntroductionActivity notes = (FeatureIntroductionActivity) Backend.follow(settings);
        RecyclerView list = notes.findViewById(R.id.recycler_view);
        // The first page shows ten notes.
        assertTrue(Backend.waitFor(() -> list.getAdapter().getItemCount() == 10));
        SmartRefreshLayout refresh = notes.findViewById(R.id.smart_refresh);
        // A load-more fails offline first; the next one adds the last three, so the server holds
        // thirteen notes in all.
        Backend.offline(refresh::autoLoadMore);
        refresh.autoLoadMore();
        assertTrue(Backend.waitFor(() -> list.getAdapter().getItemCount() == 13));
        // Refreshing goes back to the first page alone.
        refresh.autoRefresh();
        assertTrue(Backend.waitFor(() -> list.getAdapter().getItemCount() == 10));

        ((View) Backend.find(list, "V1.5.1 版本更新").getParent()).performClick();
        Activity note = Backend.follow(notes);
        assertTrue(note instanceof FeatureIntroductionDetailActivity);
        assertTrue(Backend.waitFor(() -> Backend.texts(Backend.root(note)).contains("2025-03-01")));
        ShadowWebView web = shadowOf((WebView) note.findViewById(R.id.web_view));
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains("新增工作汇报统计图表"));
        ((FeatureDetailJsBridge) web.getJavascriptInterface("imageClickHandler")).onImageClick(Backend.server.baseUrl() + "/static/a.png");
        assertTrue(Backend.waitFor(() -> Backend.showingDialog() instanceof ImagePreviewBinderFactory));
    }

    @Test
    public void webPageLoadsSavesImagesAndShowsAlerts() {
        row(context.getString(R.string.lbl_user_agreement));
        // The started intent is built into a real activity so the page loads.
        Activity page = Robolectric.buildActivity(WebViewActivity.class, nextStarted(settings)).setup().get();
        assertTrue(Backend.texts(Backend.root(page)).contains(context.getString(R.string.setting_user_agreement)));
        WebView webView = page.findViewById(R.id.web_view);
        ShadowWebView web = shadowOf(webView);
        assertTrue(web.getLastLoadedUrl().endsWith("/agreement.html"));

        ((WebViewDownloadBridge) web.getJavascriptInterface("Android")).downLoadImg(Backend.server.baseUrl() + "/static/a.png");
        String saved = context.getString(R.string.text_save_img_success);
        assertTrue(Backend.waitFor(() -> saved.equals(ShadowToast.getTextOfLatestToast())));

        // A JsResult whose receiver does nothing; getResult turns true once the alert is
        // confirmed.
        JsResult answer = new JsResult(result -> { });
        // The alert callback is called as WebView would call it for a page alert, and the app
        // answers with its own dialog.
        web.getWebChromeClient().onJsAlert(webView, web.getLastLoadedUrl(), "页面提示", answer);
        Dialog alert = Backend.showingDialog();
        assertNotNull(alert);
        assertTrue(Backend.texts(alert.getWindow().getDecorView()).contains("页面提示"));
        // The confirm button is reached through the dialog's binding.
        Button confirm = ((ItemButtonLabelBinding) ((MessageDialog) alert).binding).actionButton;
        assertEquals("确定", confirm.getText().toString());
        confirm.performClick();
        assertFalse(alert.isShowing());
        // Confirming the dialog confirms the page's JsResult.
        assertTrue(Backend.waitFor(answer::getResult));
    }
}
