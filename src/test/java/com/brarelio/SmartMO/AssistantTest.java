/*
 * Robolectric tests that drive the assistant screen, reached by a tap on the main screen's
 * floating icon. Before each test, the main screen is built and the touch is dispatched. The
 * started activity is then followed into AISpiritActivity and its ScrollPageBinding is kept. The
 * tests type into its search field, send with the keyboard action or tap rows, and read the chat
 * as the list's texts followed by the rich editors' HTML. The main looper's clock is advanced past
 * the screen's delayed steps.
 */
package com.brarelio.SmartMO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.DialogBinding;
import app.binding.ScrollPageBinding;

import com.brarelio.SmartMO.model.AISpiritChatModel;
import com.brarelio.SmartMO.presenter.AISpiritPresenter;
import com.brarelio.SmartMO.ui.activity.AISpiritActivity;
import com.brarelio.SmartMO.ui.activity.InputProcessActivity;
import com.brarelio.SmartMO.ui.activity.MainActivity;

import jp.wasabeef.richeditor.RichEditor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/**
 * The AI assistant, opened by a tap on the main screen's floating icon, against the replacement's
 * hot applications and answered questions.
 */
@RunWith(RobolectricTestRunner.class)
public class AssistantTest {
    private MainActivity main;
    private AISpiritActivity ai;
    private ScrollPageBinding screen;

    @Before
    public void startBackend() throws Exception {
        Backend.start(0);
        Backend.storeLogin("13800000001");
        // Overlay drawing is allowed before the main screen is built, so its setup already sees
        // it.
        ShadowSettings.setCanDrawOverlays(true);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.settle();
        long now = SystemClock.uptimeMillis();
        // A down and an up with the same time and place form a tap with no movement and no
        // duration.
        main.floatingIcon.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        main.floatingIcon.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        Activity next = Backend.follow(main);
        // The message shows what was started, or null when nothing was, if it isn't the assistant.
        assertTrue(String.valueOf(next), next instanceof AISpiritActivity);
        ai = (AISpiritActivity) next;
        screen = (ScrollPageBinding) ai.binding;
        Backend.settle();
        // 600 ms is past the 500 ms delay of the hot list, so the grid is filled when a test
        // starts.
        later(600);
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /** Lets the screen's delayed steps run (hot list after 500 ms, an answer after 1500 ms). */
    private static void later(long millis) {
        // Advances the main looper's clock, running every task posted with a delay up to millis.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The chat's texts, answers as the HTML their editors hold. */
    private List<String> chat() {
        // Plain texts come first and all editor HTML is appended after them, so list order doesn't
        // follow screen order for answers.
        List<String> out = Backend.texts(screen.chatList);
        collectHtml(screen.chatList, out);
        return out;
    }

    /**
     * Depth-first over the views. A RichEditor is not a TextView, so Backend.texts skips it, and
     * its field b is read instead.
     */
    private static void collectHtml(View view, List<String> out) {
        if (view instanceof RichEditor) {
            out.add(((RichEditor) view).b);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectHtml(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private void type(String text) {
        // Setting the text fires the field's watchers; settle lets the suggestion lookup answer.
        screen.searchField.setText(text);
        Backend.settle();
    }

    /** Sends the field and lets the reply's reveal run to its end. */
    private void send() {
        screen.searchField.onEditorAction(EditorInfo.IME_ACTION_SEND);
        Backend.settle();
        // 3000 ms covers the 1500 ms answer delay and the reveal that follows it.
        later(3000);
    }

    /** Taps a list row and lets the answer arrive, replace the waiting dots and be revealed. */
    private void pick(View row) {
        row.performClick();
        Backend.settle();
        later(3000);
        // A second settle lets requests started by the timed steps end.
        Backend.settle();
    }

    @Test
    public void hotApplicationsAndAnsweredQuestions() {
        List<String> hot = Backend.texts(screen.gridView);
        assertTrue(hot.toString(), hot.contains("请假申请") && hot.contains("费用报销"));
        List<String> chat = chat();
        assertTrue(chat.toString(), chat.contains("如何申请年假？") && chat.contains("忘记打卡怎么办？")
                && chat.contains("报销需要哪些材料？"));
    }

    @Test
    public void typingSuggestsAndSendingRepliesWithTheMatches() {
        type("打卡");
        assertNotNull("suggestions", ai.popupWindow);
        assertEquals("[忘记打卡怎么办？]", Backend.texts(((DialogBinding) ai.popupWindow.viewBinding).list).toString());
        // Clearing the field dismisses the popup and sets the field to null.
        type("");
        assertNull(ai.popupWindow);

        String reply = ai.getString(R.string.ai_fixed_reply);
        // The field is empty here, so the send must add no reply.
        send();
        // endsWith, because the editor's HTML may hold markup before the reply text.
        assertFalse("an empty question is not sent", chat().stream().anyMatch(t -> t.endsWith(reply)));

        type("忘记打卡要请假吗");
        send();
        List<String> chat = chat();
        assertTrue(chat.toString(), chat.contains("忘记打卡要请假吗") && chat.stream().anyMatch(t -> t.endsWith(reply)));
        // Only the part of the chat from the question on is searched, since both questions also
        // appear as answered questions when the screen opens.
        assertTrue("two matches listed under the reply", chat.subList(chat.indexOf("忘记打卡要请假吗"), chat.size()).containsAll(
                List.of("如何申请年假？", "忘记打卡怎么办？")));
        assertEquals("", screen.searchField.getText().toString());
    }

    @Test
    public void pickingASuggestedOrMatchedQuestionAnswersIt() {
        type("打卡");
        // Row 0 is the one suggestion shown for 打卡.
        pick(((DialogBinding) ai.popupWindow.viewBinding).list.getChildAt(0));
        assertTrue(chat().toString(), chat().stream().anyMatch(t -> t.endsWith("考勤 → 补卡")));

        type("忘记打卡要请假吗");
        send();
        // The last matching row is taken, because the opening chat lists this question earlier
        // too.
        pick(lastRowWithText(screen.chatList, "如何申请年假？"));
        assertTrue(chat().toString(), chat().stream().anyMatch(t -> t.endsWith("工作台 → 请假申请")));
    }

    @Test
    public void anAnswerThatFailsLeavesNoWaitingEntry() {
        type("打卡");
        // The pick runs while the base URL points where nothing listens, so the answer request
        // fails.
        Backend.offline(() -> pick(((DialogBinding) ai.popupWindow.viewBinding).list.getChildAt(0)));
        List<?> messages = ((AISpiritPresenter) ai.presenter).messages;
        // Type 0 marks the question entry, so any waiting entry added for the answer has been
        // removed again.
        assertEquals("the question is the last entry", 0, ((AISpiritChatModel) messages.get(messages.size() - 1)).getType().intValue());
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }

    /** The last row of a list under root that shows the text: the reply's matched question. */
    private static View lastRowWithText(View root, String text) {
        View found = null;
        // A row is a view whose parent is a RecyclerView and that shows the text somewhere under
        // it.
        if (root.getParent() instanceof RecyclerView && Backend.find(root, text) != null) {
            found = root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View one = lastRowWithText(((ViewGroup) root).getChildAt(i), text);
                if (one != null) {
                    // Later matches overwrite earlier ones, so the last in depth-first order wins.
                    found = one;
                }
            }
        }
        return found;
    }

    @Test
    public void hotApplicationOpensItsFormAndTheIconCloses() {
        // Child 1 is the second hot application; its form opens with template id 2.
        screen.gridView.getChildAt(1).performClick();
        Intent started = shadowOf(ai).getNextStartedActivity();
        assertEquals(InputProcessActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("2", started.getStringExtra("TEMPLATEID"));
        // The search icon finishes the screen.
        screen.searchIcon.performClick();
        assertTrue(ai.isFinishing());
    }
}
