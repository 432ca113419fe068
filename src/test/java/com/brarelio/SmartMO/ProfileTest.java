/*
 * Covers the me tab and the screens its rows open, with each test starting from a fresh
 * MainActivity switched to that tab. Edits are checked on screen and in the backend's first user
 * record. Picture flows capture the activity-for-result intent a screen starts and feed a result
 * back by hand, with Robolectric's content resolver serving the image bytes. waitFor covers the
 * steps where the app finishes or uploads asynchronously.
 */
package com.brarelio.SmartMO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.brarelio.SmartMO.ui.activity.MainActivity;
import com.brarelio.SmartMO.ui.activity.MedalDetailActivity;
import com.brarelio.SmartMO.ui.activity.PaintActivity;
import com.google.gson.JsonObject;
import com.shawnlin.numberpicker.NumberPicker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.util.Base64;
import java.util.List;

/**
 * The me tab and the screens its rows open: personal info, signature, business card, medals.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    @Before
    public void startBackend() throws Exception {
        Backend.start(0);
        Backend.storeLogin("13800000001");
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /**
     * Returns MainActivity itself, because switching tabs stays inside that activity and doesn't
     * start a new one.
     */
    private static Activity meTab() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.settle();
        Backend.tapAndSettle(Backend.root(main), "我的");
        return main;
    }

    /**
     * Taps a row, then returns the activity it started after that activity's requests have
     * settled.
     */
    private static Activity open(Activity from, String row) {
        Backend.tapAndSettle(Backend.root(from), row);
        Activity next = Backend.follow(from);
        Backend.settle();
        return next;
    }

    /**
     * The first entry of the backend's users list, which these tests treat as the logged-in
     * account.
     */
    private static JsonObject user1() {
        return Backend.server.list("users").get(0).getAsJsonObject();
    }

    @Test
    public void editPersonalInfoAndMeTabShowsIt() {
        Activity main = meTab();
        Activity info = open(main, "个人信息");
        assertTrue(Backend.texts(Backend.root(info)).containsAll(List.of("张伟", "中共党员", "1988-03-15", "技术总监")));

        Backend.tapAndSettle(Backend.root(info), "出生日期");
        Dialog dates = Backend.showingDialog();
        ((NumberPicker) dates.findViewById(R.id.picker_year)).setValue(1990);
        ((NumberPicker) dates.findViewById(R.id.picker_month)).setValue(5);
        ((NumberPicker) dates.findViewById(R.id.picker_day)).setValue(20);
        // The dialog's buttons sit in its own window and not under the activity root, so the tap
        // searches the dialog's decor view.
        Backend.tapAndSettle(dates.getWindow().getDecorView(), "确定");
        Backend.tapAndSettle(Backend.root(info), "政治面貌");
        Dialog political = Backend.showingDialog();
        ((NumberPicker) political.findViewById(R.id.number_picker)).setValue(2);
        // The picker stores its own code rather than the index: value 2 shows as 群众 but is saved
        // as political "3".
        Backend.tapAndSettle(political.getWindow().getDecorView(), "确定");
        ((EditText) Backend.find(Backend.root(info), "zhangwei@zhihui.example")).setText("zw@zhihui.example");
        // Month 5 and day 20 are zero-padded, giving 1990-05-20.
        assertTrue(Backend.texts(Backend.root(info)).containsAll(List.of("1990-05-20", "群众")));

        Backend.tapAndSettle(Backend.root(info), "保存");
        // Save finishes the screen once the update returns; only then are the stored fields
        // checked.
        assertTrue(Backend.waitFor(info::isFinishing));
        assertEquals("1990-05-20", user1().get("birthDate").getAsString());
        assertEquals("3", user1().get("political").getAsString());
        assertEquals("zw@zhihui.example", user1().get("email").getAsString());
        // The me tab refreshes its own copy of the profile, so the new email shows up there
        // without reopening the app.
        assertTrue(Backend.waitFor(() -> Backend.find(Backend.root(main), "zw@zhihui.example") != null));
    }

    @Test
    public void signatureFromGallery() throws Exception {
        Activity sign = open(meTab(), "我的签名");
        Backend.tapAndSettle(Backend.root(sign), "从相册选择签名图片");
        // The gallery row must start ACTION_PICK for a result; its request code is reused below to
        // deliver the picked image.
        IntentForResult pick = shadowOf(sign).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // A picture the system picker hands back.
        Uri picked = Uri.parse("content://com.android.providers.media.documents/document/image%3A7");
        // Reading the picked URI through the content resolver then yields the PNG bytes, as the
        // app's upload code expects.
        shadowOf(sign.getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(png()));
        // Delivering the result triggers an upload. signImage appears on the user once the file is
        // stored under the backend's /files/ path.
        shadowOf(sign).callOnActivityResult(pick.requestCode, Activity.RESULT_OK, new Intent().setData(picked));
        assertTrue(Backend.waitFor(() -> user1().has("signImage")));
        assertTrue(user1().get("signImage").getAsString().startsWith(Backend.server.baseUrl() + "/files/"));
        Backend.settle();
        assertEquals(View.VISIBLE, sign.findViewById(R.id.card_container).getVisibility());
        assertNotNull(((ImageView) sign.findViewById(R.id.sign_image_1)).getDrawable());
    }

    @Test
    public void signatureDrawnOnThePad() {
        Activity sign = open(meTab(), "我的签名");
        Backend.tapAndSettle(Backend.root(sign), "手写签名");
        IntentForResult draw = shadowOf(sign).getNextStartedActivityForResult();
        // Builds the drawing pad from the captured intent, so it gets the same extras the sign
        // screen sent.
        Activity pad = Robolectric.buildActivity(PaintActivity.class, draw.intent).setup().get();
        View paper = pad.findViewById(R.id.paint_view);
        long t = SystemClock.uptimeMillis();
        // A down, move and up sequence draws one stroke, so the pad has something to save.
        paper.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        paper.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 80, 60, 0));
        paper.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 120, 40, 0));
        Backend.tapAndSettle(Backend.root(pad), "保存");
        assertTrue(Backend.waitFor(pad::isFinishing));
        // The pad returns RESULT_OK, and its result intent is passed back by hand to the waiting
        // sign screen.
        assertEquals(Activity.RESULT_OK, shadowOf(pad).getResultCode());
        shadowOf(sign).callOnActivityResult(draw.requestCode, Activity.RESULT_OK, shadowOf(pad).getResultIntent());
        assertTrue(Backend.waitFor(() -> user1().has("signImage")));
        Backend.settle();
        assertNotNull(((ImageView) sign.findViewById(R.id.sign_image_1)).getDrawable());
    }

    @Test
    public void businessCardSavedToGallery() {
        Activity card = open(meTab(), "我的名片");
        // The card screen shows only its save button as text.
        assertEquals(List.of("保存名片到相册"), Backend.texts(Backend.root(card)));
        Backend.tapAndSettle(Backend.root(card), "保存名片到相册");
        // Saving runs asynchronously. String.valueOf turns a missing toast into "null", so the
        // poll doesn't throw before one appears.
        assertTrue(Backend.waitFor(() -> "图片已保存到相册".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
    }

    @Test
    public void medalsGroupedAndOneMedalsDetail() {
        Activity medals = open(meTab(), "我的勋章");
        // Medals are grouped under category headers with their medals below.
        assertTrue(Backend.texts(Backend.root(medals)).containsAll(List.of("荣誉勋章", "年度优秀员工", "全勤之星", "技能勋章")));
        Activity detail = open(medals, "年度优秀员工");
        assertTrue(detail instanceof MedalDetailActivity);
        // The first argument prints all screen texts when the award line is missing.
        assertTrue(Backend.texts(Backend.root(detail)).toString(), Backend.texts(Backend.root(detail)).contains("授予张伟（先生）于2016-07-01"));
    }

    /** A real one-pixel PNG file. */
    private static byte[] png() {
        // Decodes on each call, so every stream the resolver hands out reads its own array.
        return Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNgYGAAAAAEAAH2FzhVAAAAAElFTkSuQmCC");
    }
}
