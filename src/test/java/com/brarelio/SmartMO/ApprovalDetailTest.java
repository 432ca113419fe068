/*
 * Tests the approval detail and the screens its actions open, checking both what the screens show
 * and what the backend stored. Each test logs in through open() or storeLogin, so several users
 * can act on one instance within a test. record and lastHistory read the server's stored lists
 * directly. go follows the activity a tap starts, and press clicks buttons by label. pickFile
 * answers a file chooser, and chooseContact drives the contact picker. Backend.settle() after each
 * step lets replies arrive before the asserts. Together they cover agreeing, refusing, delegating,
 * reassigning, handling a task node, urging, revoking, withdrawing, starting again, and asking for
 * and adding attachments.
 */
package com.brarelio.SmartMO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;

import com.brarelio.SmartMO.model.WebViewModel;
import com.brarelio.SmartMO.ui.activity.ApprovalCenterActivity;
import com.brarelio.SmartMO.ui.activity.InputProcessActivity;
import com.brarelio.SmartMO.ui.activity.MainActivity;
import com.brarelio.SmartMO.ui.activity.TaskDetailActivity;
import com.brarelio.SmartMO.ui.activity.WebViewActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayDeque;
import java.util.List;

/**
 * An approval's detail and the actions on it: 张伟 (13800000001) approves 李娜's expense claim 104
 * (agree with a file, refuse with a common phrase, delegate, reassign, ask for attachments), 陈静
 * handles a car request's task node, and 张伟 as starter urges, revokes, withdraws and starts again.
 */
@RunWith(RobolectricTestRunner.class)
public class ApprovalDetailTest {
    @Before
    public void startBackend() throws Exception {
        Backend.start(0);
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /**
     * Scans the named stored list for an entry whose "id" string matches; a missing id returns
     * null, and a caller's chained get then throws instead of failing an assert.
     */
    private static JsonObject record(String list, String id) {
        for (JsonElement e : Backend.server.list(list)) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String lastHistory(String instanceId, String field) {
        com.google.gson.JsonArray history = record("instances", instanceId).getAsJsonArray("history");
        // Takes the last history entry. JsonElement.toString keeps JSON quoting, which is why
        // callers compare against quoted text such as "\"情况属实\"".
        return history.get(history.size() - 1).getAsJsonObject().get(field).toString();
    }

    private static List<String> texts(Activity activity) {
        return Backend.texts(activity.getWindow().getDecorView());
    }

    /** Opens an approval as the user with this mobile, with the extras a list row of this type sends. */
    private static Activity open(String mobile, String instanceId, String type, String taskId) {
        // The login is stored before the activity is built, so the detail loads as that user; the
        // task id is null where no task is passed.
        Backend.storeLogin(mobile);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskDetailActivity.class)
                .putExtra("TASK_DETAIL_ID", instanceId).putExtra("TASK_DETAIL_TYPE", type).putExtra("INTENT_DATA1", taskId);
        Activity detail = Robolectric.buildActivity(TaskDetailActivity.class, intent).setup().get();
        Backend.settle();
        return detail;
    }

    /** Taps a text on the screen (or the dialog showing) and builds the screen that this starts. */
    private static Activity go(Activity from, View root, String text) {
        // The text doubles as the failure message, so a missing label is named in the report.
        assertTrue(text, Backend.tap(root, text));
        Activity next = Backend.awaitNext(from);
        Backend.settle();
        return next;
    }

    /** Presses the button with this text, half a second after any earlier click. */
    private static void press(Activity activity, String text) {
        // A full second of idling covers the half-second gap the screen needs between clicks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The view tree is searched breadth-first, so the button with this text nearest the root
        // wins. This matters where a screen shows the same label elsewhere, as "同意" does.
        ArrayDeque<View> views = new ArrayDeque<>(List.of(activity.getWindow().getDecorView()));
        while (!views.isEmpty()) {
            View v = views.poll();
            if (v instanceof Button && text.equals(((Button) v).getText().toString())) {
                v.performClick();
                Backend.settle();
                return;
            }
            // A view that is not a ViewGroup adds no children, because the instanceof check is
            // part of the loop condition.
            for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
                views.add(((ViewGroup) v).getChildAt(i));
            }
        }
        throw new AssertionError("no button " + text);
    }

    /** Answers the file chooser that the screen just opened with a small file of this name. */
    private static void pickFile(Activity activity, String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // A "%PDF-1.4" header makes the picked file a non-empty file that begins like a PDF.
        Files.write(file.toPath(), "%PDF-1.4".getBytes());
        // This takes the next started-for-result intent, so the screen must have opened its
        // chooser just before; the result hands it the file's Uri with RESULT_OK.
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Backend.settle();
    }

    /** Chooses a contact in the picker that the operate screen opens. */
    private static void chooseContact(Activity operate, String name) {
        Activity picker = go(operate, operate.getWindow().getDecorView(), "选择人员");
        EditText search = picker.findViewById(R.id.search_input);
        search.setText(name);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.settle();
        // tick must find and check the searched contact before confirming; returnResult then hands
        // the picker's result back to the operate screen.
        assertTrue(Backend.tick(picker.getWindow().getDecorView(), name));
        assertTrue(Backend.tap(picker.getWindow().getDecorView(), "确定"));
        Backend.returnResult(picker, operate);
    }

    private static View dialog() {
        // Reads whichever dialog is showing now, so it must be called after the tap that opens it.
        return Backend.showingDialog().getWindow().getDecorView();
    }

    @Test
    public void detailShowsTheApprovalItsFormAndProgress() {
        // Type "0" and task 105 are the extras a to-do row sends for claim 104.
        List<String> texts = texts(open("13800000001", "104", "0", "105"));
        // The replacement seeds this claim two days before today.
        String day = LocalDate.now().minusDays(2).toString();
        assertTrue(texts.toString(), texts.containsAll(List.of("费用报销", "审批中", "审批编号：SP" + day.replace("-", "") + "104", "提交时间：" + day + " 09:30:00",
                "报销金额", "1,280.50\n壹仟贰佰捌拾元伍角", "北京客户现场支持往返机票", "流程记录", "发起人", "李娜", "部门负责人", "张伟",
                "财务审核", "刘洋", "拒绝", "同意", "更多")));
        // The approver's view has no urge action; that action appears only for the starter in
        // starterUrgesRevokesAndStartsAgain.
        assertFalse(texts.contains("催办"));
    }

    @Test
    public void approverAgreesWithAFileThatTheDetailThenPreviews() throws Exception {
        Backend.storeLogin("13800000001");
        // Starting from the center rather than open() lets the test later check that the center's
        // list reflects the agreement.
        Activity center = Robolectric.buildActivity(ApprovalCenterActivity.class).setup().get();
        Backend.settle();
        Activity detail = go(center, center.getWindow().getDecorView(), "费用报销");
        Activity operate = go(detail, detail.getWindow().getDecorView(), "同意");
        ((EditText) operate.findViewById(R.id.content_input)).setText("情况属实");
        Backend.tap(operate.getWindow().getDecorView(), "添加文件");
        pickFile(operate, "invoice.pdf");
        press(operate, "同意");

        // "current" is stored as a number, not a string, hence no quotes, and the agreement moves
        // it to 1.
        assertEquals("1", record("instances", "104").get("current").toString());
        assertEquals("\"情况属实\"", lastHistory("104", "comment"));
        assertTrue(lastHistory("104", "attachments").contains("invoice.pdf"));
        // The center, still alive under the detail, now shows a to-do count of 0 and an empty
        // list.
        assertTrue(texts(center).containsAll(List.of("待办(0)", "暂无数据")));
        // Submitting returns to a fresh detail, which lists the comment and the file; tapping the
        // file opens the preview page with the file as a query parameter.
        Activity again = Backend.follow(operate);
        Backend.settle();
        assertTrue(texts(again).containsAll(List.of("同意", "情况属实", "invoice.pdf")));
        Activity preview = go(again, again.getWindow().getDecorView(), "invoice.pdf");
        assertEquals(WebViewActivity.class, preview.getClass());
        WebViewModel page = (WebViewModel) preview.getIntent().getSerializableExtra("WEBVIEW_MODEL");
        assertTrue(page.getUrl(), page.getUrl().contains("/static/page/preview.html?file="));
    }

    @Test
    public void approverRefusesWithACommonPhrase() {
        Activity detail = open("13800000001", "104", "0", "105");
        Activity operate = go(detail, detail.getWindow().getDecorView(), "拒绝");
        Backend.tap(operate.getWindow().getDecorView(), "常用语");
        Backend.settle();
        Backend.tap(dialog(), "请补充相关材料");
        press(operate, "拒绝");
        // Status is stored as the string "3", which the detail shows as 已驳回.
        assertEquals("\"3\"", record("instances", "104").get("status").toString());
        assertEquals("\"请补充相关材料\"", lastHistory("104", "comment"));
        Activity again = Backend.follow(operate);
        Backend.settle();
        assertTrue(texts(again).containsAll(List.of("已驳回", "请补充相关材料")));
    }

    @Test
    public void approverDelegatesOrReassignsOnlyToAChosenContact() throws Exception {
        Activity detail = open("13800000001", "104", "0", "105");
        Backend.tap(detail.getWindow().getDecorView(), "更多");
        Activity operate = go(detail, dialog(), "委派");
        // Pressing before a contact is chosen only toasts; the assignee stays "1".
        press(operate, "委派");
        assertEquals("请选择委派人", ShadowToast.getTextOfLatestToast());
        assertEquals("\"1\"", record("tasks", "105").get("assignee").toString());
        chooseContact(operate, "王芳");
        press(operate, "委派");
        // Delegating moves the assignee to "3" and keeps the former assignee as owner, so the task
        // can come back to them.
        assertEquals("\"3\"", record("tasks", "105").get("assignee").toString());
        assertEquals("\"1\"", record("tasks", "105").get("owner").toString());
        // After delegating, the operate screen goes on to MainActivity rather than back to the
        // detail.
        assertEquals(MainActivity.class, Backend.follow(operate).getClass());

        // 赵磊 asks 张伟 for leave; 张伟 hands that one over for good.
        String id = Backend.post("13800000006", "/v1/mobile/workspaceProcess/process/start", "{\"templateId\":\"1\"}").replaceAll(".*\"data\":\"(\\d+)\".*", "$1");
        // The new task's id is taken as the instance id plus one, as with claim 104 and its task
        // 105.
        String taskId = String.valueOf(Integer.parseInt(id) + 1);
        detail = open("13800000001", id, "0", taskId);
        Backend.tap(detail.getWindow().getDecorView(), "更多");
        operate = go(detail, dialog(), "转办");
        chooseContact(operate, "王芳");
        press(operate, "转办");
        assertEquals("\"3\"", record("tasks", taskId).get("assignee").toString());
        // Unlike delegating, reassigning leaves no owner, so the task is handed over for good.
        assertFalse(record("tasks", taskId).has("owner"));
    }

    @Test
    public void taskNodeIsHandled() throws Exception {
        // Another user agrees to instance 106 first, so it reaches the task node the third user
        // handles, with no task id passed.
        Backend.post("13800000002", "/v1/mobile/workspaceProcess/process/agree", "{\"processInstanceId\":\"106\"}");
        Activity detail = open("13800000005", "106", "0", null);
        Activity operate = go(detail, detail.getWindow().getDecorView(), "办理");
        press(operate, "办理");
        // Handling the node leaves status "2".
        assertEquals("\"2\"", record("instances", "106").get("status").toString());
    }

    @Test
    public void starterUrgesRevokesAndStartsAgain() {
        // Type "3" is what the starter's own rows send, and it brings up urge, revoke and restart.
        Activity detail = open("13800000001", "106", "3", null);
        Backend.tap(detail.getWindow().getDecorView(), "催办");
        Backend.settle();
        // One urge counts 1 on the instance and marks the waiting task 107 as urgent.
        assertEquals("1", record("instances", "106").get("urged").toString());
        assertEquals("true", record("tasks", "107").get("urgent").toString());
        Backend.tap(detail.getWindow().getDecorView(), "撤销");
        ((EditText) Backend.showingDialog().findViewById(R.id.input_field)).setText("行程取消");
        Backend.tap(dialog(), "确定");
        Backend.settle();
        assertEquals("\"4\"", record("instances", "106").get("status").toString());
        assertEquals("\"行程取消\"", lastHistory("106", "comment"));
        assertTrue(texts(detail).containsAll(List.of("已撤销", "行程取消")));
        // Starting again opens InputProcessActivity filled with the revoked request's form values.
        Activity input = go(detail, detail.getWindow().getDecorView(), "重新发起");
        assertEquals(InputProcessActivity.class, input.getClass());
        assertTrue(texts(input).containsAll(List.of("用车申请", "浦东国际机场", "接待来访客户")));
    }

    @Test
    public void starterWithdrawsARunningApprovalToSubmitItAgain() throws Exception {
        String id = Backend.post("13800000001", "/v1/mobile/workspaceProcess/process/start",
                "{\"templateId\":\"2\",\"formData\":{\"f_amount\":\"99\",\"f_kind\":\"餐费\"}}").replaceAll(".*\"data\":\"(\\d+)\".*", "$1");
        Activity detail = open("13800000001", id, "3", null);
        // Withdrawing needs the dialog's confirm; it sets status "4" and opens the input screen
        // with the amount shown as "99.00".
        Backend.tap(detail.getWindow().getDecorView(), "退回");
        Activity input = go(detail, dialog(), "确定");
        assertEquals("\"4\"", record("instances", id).get("status").toString());
        assertEquals(InputProcessActivity.class, input.getClass());
        assertTrue(texts(input).containsAll(List.of("费用报销", "99.00", "餐费")));
    }

    @Test
    public void approverAsksForAttachmentsAndTheStarterAddsThem() throws Exception {
        Activity detail = open("13800000001", "104", "0", "105");
        Backend.tap(detail.getWindow().getDecorView(), "更多");
        Backend.tap(dialog(), "添加附件");
        Backend.settle();
        // The approver's request only records which field needs files; the starter adds them next.
        assertEquals("[\"f_files\"]", record("instances", "104").get("attachmentFieldIds").toString());

        Activity mine = open("13800000002", "104", "3", null);
        Backend.tap(mine.getWindow().getDecorView(), "更多");
        Activity add = go(mine, dialog(), "添加附件");
        // The add button opens a dialog whose "选择文件" entry starts the chooser that pickFile
        // answers.
        add.findViewById(R.id.addButton).performClick();
        Backend.tap(dialog(), "选择文件");
        pickFile(add, "ticket.pdf");
        press(add, "提交");
        // Submitting stores the file in form field f_files and finishes the screen, and the
        // starter's detail then lists it.
        assertTrue(record("instances", "104").getAsJsonObject("formData").get("f_files").toString().contains("ticket.pdf"));
        assertTrue(add.isFinishing());
        assertTrue(texts(mine).contains("ticket.pdf"));
    }
}
