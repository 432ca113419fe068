/*
 * Runs the work-report screens against a backend started fresh for each test, logged in as one
 * stored mobile number and opened from the workbench entry. Each test drives the UI through
 * Backend's tap, settle and follow helpers, then checks both what the screens show and what the
 * server's "reports" list holds. The helpers openReport, pick and report share the reports
 * activity and that list. They pass control between the activity that started a screen and the
 * screen itself. Stopping the backend after each test means no report written, edited or revoked
 * leaks into the next one.
 */
package com.brarelio.SmartMO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import app.account.ReportListener;

import com.brarelio.SmartMO.presenter.WorkReportPresenter;
import com.brarelio.SmartMO.ui.views.ViewBindingFactory;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.List;

import app.binding.ItemCalendarBinding;

/**
 * Work reports as 张伟 opens them from the workbench: writing one from a template to a chosen
 * recipient, the list with its filters and statistics, reading and commenting on a report, and
 * editing, the edit history and revoking of his own.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {
    /**
     * The workbench's report activity opened in setUp; its list tab and filters live here, and
     * openReport and pick return to it.
     */
    private Activity reports;

    @Before
    public void startBackend() throws Exception {
        // Port 0 lets the backend take any free port; the login must be stored before the
        // workbench opens so the report screen starts logged in.
        Backend.start(0);
        Backend.storeLogin("13800000001");
        reports = Backend.fromWorkbench("工作汇报");
    }

    @After
    public void stopBackend() {
        // Every test gets its own server, so the reports list is back to its seed at the next
        // setUp.
        Backend.stop();
    }

    @Test
    public void writeAndSubmitToChosenRecipient() {
        // The template list comes first: two template names and one template's description.
        assertTrue(Backend.texts(Backend.root(reports)).containsAll(List.of("日报", "记录每日完成的工作与计划", "周报")));
        assertTrue(Backend.tap(Backend.root(reports), "日报"));
        // Tapping a template starts the input screen; follow returns the activity that the tap
        // started.
        Activity input = Backend.follow(reports);
        Backend.settle();
        // With the work field still empty, submit is refused before the recipient is even checked,
        // so the missing-work toast comes first.
        assertTrue(Backend.tap(Backend.root(input), "提交申请"));
        assertEquals("请填写今日完成工作", ShadowToast.getTextOfLatestToast());
        Backend.field(Backend.root(input), "请输入今日完成的工作").setText("完成登录模块");
        // Moves the main looper clock past the tap guard so the second submit is not swallowed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(Backend.tap(Backend.root(input), "提交申请"));
        assertEquals("请选择汇报对象", ShadowToast.getTextOfLatestToast());

        ((View) input.findViewById(R.id.item_contact_add_image_1).getParent()).performClick();
        pick(input, "李娜");
        assertTrue(Backend.texts(Backend.root(input)).contains("李娜"));
        // The button takes one tap per half second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(Backend.tap(Backend.root(input), "提交申请"));
        // Submitting is asynchronous, so the test polls until the input screen finishes before
        // reading the toast.
        assertTrue(Backend.waitFor(input::isFinishing));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonArray all = Backend.server.list("reports");
        // The new report is taken as the last entry, which relies on the server appending
        // submitted reports.
        JsonObject sent = all.get(all.size() - 1).getAsJsonObject();
        assertEquals("张伟的日报", sent.get("title").getAsString());
        // Recipients go out as a JSON array of id strings; the contact picked above has id "2" in
        // the seed.
        assertEquals("[\"2\"]", sent.get("targetUsers").toString());
        assertTrue(sent.get("content").getAsString().contains("完成登录模块"));

        assertTrue(Backend.tap(Backend.root(reports), "看汇报"));
        Backend.settle();
        // Two entries with this title prove the new report joined the seeded one instead of
        // replacing it.
        assertEquals(2, Collections.frequency(Backend.texts(Backend.root(reports)), "张伟的日报"));
    }

    @Test
    public void listFilteredByTypePersonAndDepartment() {
        View root = Backend.root(reports);
        assertTrue(Backend.tap(root, "看汇报"));
        Backend.settle();
        // The seed has two daily reports and one weekly report, counted as two days.
        assertTrue(Backend.texts(root).containsAll(List.of("李娜的日报", "张伟的日报", "赵磊的周报", "共2天")));

        assertTrue(Backend.tap(root, "全部类型"));
        Backend.settle();
        Dialog types = Backend.showingDialog();
        // The type dialog needs both the choice and its confirm before the list reloads.
        assertTrue(Backend.tap(types.getWindow().getDecorView(), "日报"));
        assertTrue(Backend.tap(types.getWindow().getDecorView(), "确定"));
        Backend.settle();
        assertFalse(Backend.texts(root).contains("赵磊的周报"));
        // After filtering to daily reports the count drops to one day, so the two daily reports
        // share a day and the weekly report sits on another.
        assertTrue(Backend.texts(root).containsAll(List.of("日报", "李娜的日报", "张伟的日报", "共1天")));

        assertTrue(Backend.tap(root, "人员"));
        // Picking one person leaves only that person's report.
        pick(reports, "李娜");
        assertTrue(Backend.texts(root).contains("李娜的日报"));
        assertFalse(Backend.texts(root).contains("张伟的日报"));

        assertTrue(Backend.tap(root, "部门"));
        // Adding a department filter that matches none of the remaining reports empties the list
        // and the count to zero days.
        pick(reports, "人事部");
        assertFalse(Backend.texts(root).contains("李娜的日报"));
        assertTrue(Backend.texts(root).contains("共0天"));
    }

    @Test
    public void listAndStatisticsOfAChosenDateRange() {
        View root = Backend.root(reports);
        assertTrue(Backend.tap(root, "看汇报"));
        Backend.settle();
        // The weekly report's date is read from the server rather than fixed, so the range fits
        // whatever date the seed uses; the first ten characters of "2025-01-03 10:00:00" give
        // 2025-01-03.
        LocalDate weekly = null;
        for (var report : Backend.server.list("reports")) {
            if (report.getAsJsonObject().get("title").getAsString().equals("赵磊的周报")) {
                weekly = LocalDate.parse(report.getAsJsonObject().get("submitTime").getAsString().substring(0, 10));
            }
        }
        // This view opens the calendar dialog.
        reports.findViewById(R.id.ext_item_4).performClick();
        Dialog calendar = Backend.showingDialog();
        Backend.settle();
        // The dialog's binding exposes the calendar's month list.
        ListView months = ((ItemCalendarBinding) ((ViewBindingFactory) calendar).binding).calendarView;
        // The days before and after the weekly report, which have none, start and end the range:
        // each is tapped among the days under its month's title, scrolled to first.
        for (LocalDate day : List.of(weekly.minusDays(1), weekly.plusDays(1))) {
            // A March 2025 day gives the month title 2025年03月.
            String title = day.format(DateTimeFormatter.ofPattern("yyyy年MM月"));
            for (int i = 0; i < months.getCount(); i++) {
                if (title.equals(((v3.k_2) months.getItemAtPosition(i)).label)) {
                    // Scrolling to the month makes its views exist, so find can reach the title
                    // below.
                    months.setSelection(i);
                }
            }
            Backend.settle();
            // The title's parent holds only that month's day cells, so a day number is not tapped
            // in a neighbouring month.
            View month = (View) Backend.find(months, title).getParent();
            assertTrue(Backend.tap(month, String.valueOf(day.getDayOfMonth())));
        }
        assertTrue(Backend.tap(calendar.getWindow().getDecorView(), "确定"));
        Backend.settle();
        // The date text shows the picked days.
        assertTrue(Backend.texts(root).containsAll(List.of(weekly.minusDays(1) + "～" + weekly.plusDays(1), "赵磊的周报", "共1天")));
        assertFalse(Backend.texts(root).contains("张伟的日报"));
    }

    @Test
    public void readAndCommentWithAPhrase() {
        // The other user's report, which the seed gives content and one comment in name:text form.
        Activity detail = openReport("李娜的日报");
        View root = Backend.root(detail);
        assertTrue(Backend.texts(root).containsAll(List.of("完成登录模块联调", "张伟:辛苦了，注意接口文档同步")));
        // An empty comment is not sent.
        detail.findViewById(R.id.comment_button).performClick();
        Backend.settle();
        // Still only the seeded comment on the server.
        assertEquals(1, report("李娜的日报").getAsJsonArray("comments").size());

        // This icon opens the stock phrases; tapping one fills the comment, which the send button
        // then posts.
        detail.findViewById(R.id.action_icon).performClick();
        Backend.settle();
        assertTrue(Backend.tap(Backend.showingDialog().getWindow().getDecorView(), "请补充相关材料"));
        detail.findViewById(R.id.comment_button).performClick();
        Backend.settle();
        assertTrue(Backend.texts(root).contains("张伟:请补充相关材料"));
        // The server now holds the seeded comment plus this one.
        assertEquals(2, report("李娜的日报").getAsJsonArray("comments").size());
    }

    @Test
    public void editViewHistoryAndRevokeMine() {
        // The logged-in user's own report, which offers edit and revoke.
        Activity detail = openReport("张伟的日报");
        View root = Backend.root(detail);
        // The history link only appears once the report has been edited.
        assertFalse(Backend.texts(root).contains("历史记录"));
        assertTrue(Backend.tap(root, "编辑"));
        Activity edit = Backend.follow(detail);
        Backend.settle();
        ((EditText) Backend.find(Backend.root(edit), "评审季度技术规划")).setText("评审并定稿季度技术规划");
        assertTrue(Backend.tap(Backend.root(edit), "提交申请"));
        assertTrue(Backend.waitFor(edit::isFinishing));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        Backend.settle();
        // Back on the detail screen, the edited text and the history link are shown.
        assertTrue(Backend.texts(root).containsAll(List.of("评审并定稿季度技术规划", "历史记录")));
        // Clears the tap guard before the detail screen's edit button is tapped a second time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(Backend.tap(root, "编辑"));
        edit = Backend.follow(detail);
        Backend.settle();
        ((EditText) Backend.find(Backend.root(edit), "评审并定稿季度技术规划")).setText("季度技术规划已定稿");
        assertTrue(Backend.tap(Backend.root(edit), "提交申请"));
        assertTrue(Backend.waitFor(edit::isFinishing));
        Backend.settle();

        assertTrue(Backend.tap(root, "历史记录"));
        // The history screen is started from the detail screen.
        Activity history = Backend.follow(detail);
        Backend.settle();
        // The versions before each edit, newest first, numbered down.
        List<String> versions = Backend.texts(Backend.root(history));
        assertTrue(versions.toString(), versions.indexOf("第2次修改") < versions.indexOf("评审并定稿季度技术规划")
                && versions.indexOf("评审并定稿季度技术规划") < versions.indexOf("第1次修改")
                && versions.indexOf("第1次修改") < versions.indexOf("评审季度技术规划"));

        assertTrue(Backend.tap(root, "撤销"));
        // Revoking asks for confirmation; after it the detail screen finishes and the server marks
        // the report revoked.
        assertTrue(Backend.tap(Backend.showingDialog().getWindow().getDecorView(), "确定"));
        assertTrue(Backend.waitFor(detail::isFinishing));
        assertTrue(report("张伟的日报").get("revoked").getAsBoolean());
    }

    @Test
    public void aLoadMoreThatFailsEndsAndAsksForTheSamePageAgain() {
        // The copies are appended to the array the server lists; the test relies on the server
        // returning these added reports.
        JsonArray all = Backend.server.list("reports");
        // Ten more reports, one a day in an earlier month: the list's second page holds three.
        for (int day = 1; day <= 10; day++) {
            // deepCopy lets each copy take its own submitTime without changing the first report;
            // days 1 to 10 give "2025-01-01 10:00:00" to "2025-01-10 10:00:00".
            JsonObject copy = all.get(0).getAsJsonObject().deepCopy();
            copy.addProperty("submitTime", String.format("2025-01-%02d 10:00:00", day));
            all.add(copy);
        }
        assertTrue(Backend.tap(Backend.root(reports), "看汇报"));
        Backend.settle();
        SmartRefreshLayout list = Backend.refreshLayout(Backend.root(reports));
        WorkReportPresenter presenter = (WorkReportPresenter) ((ReportListener) list.h0).fragment.presenter;
        // The size after the first page is the baseline for the page that loads later.
        int firstPageDays = presenter.reports.size();
        // The load-more runs while the server is unreachable; afterwards loading must have ended,
        // not hung.
        Backend.offline(list::autoLoadMore);
        assertFalse(list.loading);
        list.autoLoadMore();
        Backend.settle();
        // Exactly three more entries show the retry fetched the page that failed rather than
        // skipping it.
        assertEquals(firstPageDays + 3, presenter.reports.size());
    }

    /** Opens the report with this title from the list tab. */
    private Activity openReport(String title) {
        assertTrue(Backend.tap(Backend.root(reports), "看汇报"));
        Backend.settle();
        assertTrue(Backend.tap(Backend.root(reports), title));
        Backend.settle();
        // The detail screen is the activity the list tap started.
        Activity detail = Backend.follow(reports);
        Backend.settle();
        return detail;
    }

    /** In the contact picker the activity started, ticks the entry (searched for if not shown) and confirms. */
    private static void pick(Activity from, String name) {
        // The picker is the activity that from started.
        Activity contacts = Backend.follow(from);
        Backend.settle();
        View root = Backend.root(contacts);
        // tick fails when the name is not on screen; the list is then searched through the
        // keyboard's search action and the name must appear.
        if (!Backend.tick(root, name)) {
            EditText search = Backend.field(root, "搜索");
            search.setText(name);
            search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            Backend.settle();
            assertTrue(Backend.tick(root, name));
        }
        assertTrue(Backend.tap(root, "确定"));
        // Hands the picker's result back to from, as Android does when an activity finishes;
        // without it the choice never reaches the caller.
        Backend.returnResult(contacts, from);
        Backend.settle();
    }

    /**
     * Returns the first report on the server with this title, or null if none has it.
     */
    private static JsonObject report(String title) {
        for (var report : Backend.server.list("reports")) {
            if (report.getAsJsonObject().get("title").getAsString().equals(title)) {
                return report.getAsJsonObject();
            }
        }
        return null;
    }
}
