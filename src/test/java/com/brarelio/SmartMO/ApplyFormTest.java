/*
 * Drives the approval screens end to end under Robolectric against the local Backend, which is
 * started, signed in with a phone-number account and stopped around each test. A test opens a form
 * from the workbench tab (openApp) or from the approval detail screen (detail), fills it through
 * the dialog helpers choose, pickDate and pick, then taps submit and waits for the form to finish.
 * Outcomes are read from the Backend server's stored lists ("instances", "tasks",
 * "processTemplates") and from the latest toast. Between steps the helpers settle or wait on the
 * main looper, because the screens fill in only after their requests return.
 */
package com.brarelio.SmartMO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.account.WorkFragment;
import app.push.SelectedContacts;

import com.brarelio.SmartMO.ui.activity.ContactActivity;
import com.brarelio.SmartMO.ui.activity.InputProcessActivity;
import com.brarelio.SmartMO.ui.activity.MainActivity;
import com.brarelio.SmartMO.ui.activity.TaskDetailActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.shawnlin.numberpicker.NumberPicker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.nio.file.Files;
import java.util.List;

/**
 * Starting an application from a workbench app: the form's kinds of field, the approvers and
 * copy-to users of the flow, the submit that reaches the approver, and the checks that stop it.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyFormTest {
    @Before
    public void startBackend() throws Exception {
        // The server lives only for one test; stopBackend ends it after each.
        Backend.start(0);
        // The default account for every test; approvedLeaveIsStartedAgainPrefilled stores another
        // before it opens any screen.
        Backend.storeLogin("13800000001");
        // Each test signs in afresh: the user info cached by an earlier test's sign-in goes, as a
        // sign-out would clear it.
        SelectedContacts.userInfo = null;
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /** Opens the app from the workbench tab, as a user would. */
    private static Activity openApp(String app) {
        Context context = RuntimeEnvironment.getApplication();
        // MAIN_SELECT_TAB 2 opens the main screen on the workbench, and the cast below expects the
        // WorkFragment at index 2 of its fragments.
        Activity main = Robolectric.buildActivity(MainActivity.class, new Intent(context, MainActivity.class).putExtra("MAIN_SELECT_TAB", 2)).setup().get();
        View workbench = ((WorkFragment) ((MainActivity) main).fragments.get(2)).getView();
        // The workbench lists its apps only after a request returns, so the test waits for the
        // entry before tapping it.
        assertTrue(Backend.waitFor(() -> Backend.find(workbench, app) != null));
        assertTrue(Backend.tap(workbench, app));
        // The form is the activity that the tap on the main screen started.
        Activity form = Backend.follow(main);
        // The template's name titles the form once its detail has arrived; the fields follow.
        assertTrue(Backend.waitFor(() -> Backend.texts(form.getWindow().getDecorView()).get(0).equals(app)));
        Backend.settle();
        return form;
    }

    private static JsonObject lastInstance() {
        // The newest submission is taken to be the last stored instance; with none stored, the
        // index is -1 and get throws.
        List<?> all = Backend.server.list("instances").asList();
        return (JsonObject) all.get(all.size() - 1);
    }

    @Test
    public void leaveFormShowsRemainingLeaveAndCountsDays() {
        Activity form = openApp("请假申请");
        View root = form.getWindow().getDecorView();
        // The remaining-leave note belongs to the chosen leave type and appears only after it is
        // fetched, hence the wait.
        choose(root, "请选择请假类型", "年假");
        assertTrue(Backend.waitFor(() -> Backend.find(root, "10天（剩余年假）") != null));
        // Today's morning (0) to today's afternoon (1) counts as one whole day, shown as "1.0".
        pickDate(root, "请选择开始时间", 0);
        pickDate(root, "请选择结束时间", 1);
        assertTrue(Backend.waitFor(() -> Backend.texts(root).containsAll(List.of("请假天数", "1.0"))));
        Backend.field(root, "请输入请假事由").setText("回家探亲");
        assertTrue(Backend.tap(root, "提交申请"));
        assertTrue(Backend.waitFor(form::isFinishing));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject leave = lastInstance();
        assertEquals("请假申请", leave.get("name").getAsString());
        // The start and end values hold today's date, so they are read back from the stored data,
        // and only their half-day endings are checked below.
        assertEquals(json("{'f_type':'年假','f_note':'10天（剩余年假）','f_start':'" + value(leave, "f_start") + "','f_end':'"
                + value(leave, "f_end") + "','f_days':'1.0','f_reason':'回家探亲'}"), leave.get("formData"));
        assertTrue(value(leave, "f_start").endsWith(" 上午") && value(leave, "f_end").endsWith(" 下午"));
    }

    @Test
    public void purchaseWithPickersAndRowsReachesTheChosenApprover() {
        Activity form = openApp("采购申请");
        View root = form.getWindow().getDecorView();
        // Two ticked options are stored as one comma-joined string, "办公设备,软件".
        choose(root, "请选择采购类别", "办公设备", "软件");
        // 使用人 goes through the 技术部 department; 使用部门 has no department step and picks 财务部 from the
        // first list.
        pick(form, "使用人", "技术部", "李娜");
        pick(form, "使用部门", null, "财务部");
        Backend.field(root, "请输入物品名称").setText("笔记本电脑");
        Backend.field(root, "请输入数量").setText("2");
        Backend.field(root, "请输入单价").setText("5999.5");
        // 复制 repeats the filled detail row, so a second block titled 采购明细2 appears and f_rows
        // holds two equal rows.
        Backend.tap(root, "复制");
        Backend.settle();
        // 5999.5 is shown as "5,999.50" and in the spelled-out amount 伍仟玖佰玖拾玖元伍角.
        assertTrue(Backend.texts(root).containsAll(List.of("办公设备,软件", "李娜", "财务部", "采购明细2", "5,999.50", "伍仟玖佰玖拾玖元伍角")));
        pick(form, "审批人", "技术部", "赵磊");
        pick(form, "抄送人", "人事部", "王芳");
        assertTrue(Backend.tap(root, "提交申请"));
        assertTrue(Backend.waitFor(form::isFinishing));
        JsonObject purchase = lastInstance();
        // Picked people and departments are stored as arrays of name, id and type; typed fields
        // stay as strings.
        assertEquals(json("{'f_kinds':'办公设备,软件','f_user':[{'name':'李娜','id':'2','type':'user'}],'f_dept':[{'name':'财务部','id':'103','type':'dept'}],"
                + "'f_rows':[{'f_goods':'笔记本电脑','f_count':'2','f_price':'5999.5'},{'f_goods':'笔记本电脑','f_count':'2','f_price':'5999.5'}]}"), purchase.get("formData"));
        // The ids picked for the flow's second node are kept on it; the task check below expects a
        // to-do task for this instance assigned to user 6.
        assertEquals("[\"3\"]", purchase.getAsJsonArray("nodes").get(1).getAsJsonObject().get("users").toString());
        assertTrue(Backend.server.list("tasks").asList().stream().map(JsonObject.class::cast).anyMatch(t ->
                t.get("instanceId").equals(purchase.get("id")) && "6".equals(t.get("assignee").getAsString()) && "todo".equals(t.get("status").getAsString())));
    }

    @Test
    public void expenseCarriesAnUploadedAttachment() throws Exception {
        Activity form = openApp("费用报销");
        View root = form.getWindow().getDecorView();
        // The amount is still empty, so submitting only shows the missing-field toast.
        assertTrue(Backend.tap(root, "提交申请"));
        assertEquals("请填写报销金额", ShadowToast.getTextOfLatestToast());
        // A button takes a second tap only half a second after the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Backend.field(root, "请输入金额").setText("1280.5");
        choose(root, "请选择费用类型", "差旅费");
        // 1280.5 is shown as "1,280.50" and spelled out as 壹仟贰佰捌拾元伍角.
        assertTrue(Backend.texts(root).containsAll(List.of("1,280.50", "壹仟贰佰捌拾元伍角", "最多上传5个文件，每个不超过10M")));
        assertTrue(Backend.tap(root, "最多上传5个文件，每个不超过10M"));
        // 选择文件 starts an ACTION_GET_CONTENT request for a result; the test answers it itself with
        // a file URI from the cache folder.
        assertTrue(Backend.tap(Backend.showingDialog().getWindow().getDecorView(), "选择文件"));
        ShadowActivity.IntentForResult pickFile = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pickFile.intent.getAction());
        File ticket = new File(form.getCacheDir(), "机票行程单.pdf");
        Files.writeString(ticket.toPath(), "%PDF-1.4 itinerary");
        shadowOf(form).callOnActivityResult(pickFile.requestCode, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(ticket)));
        assertTrue(Backend.waitFor(() -> Backend.find(root, "机票行程单.pdf") != null));
        assertTrue(Backend.tap(root, "提交申请"));
        assertTrue(Backend.waitFor(form::isFinishing));
        // Only the url's presence is checked, since its value comes from the server.
        JsonObject files = lastInstance().getAsJsonObject("formData").getAsJsonArray("f_files").get(0).getAsJsonObject();
        assertEquals("机票行程单.pdf", files.get("name").getAsString());
        assertTrue(files.get("url").getAsString().length() > 0);
    }

    @Test
    public void emptyRequiredFieldOrNoApproverSendsNothing() {
        // The first field comes with no value at all, as one never filled; it still counts as empty.
        Backend.server.list("processTemplates").asList().stream().map(JsonElement::getAsJsonObject)
                .filter(t -> "采购申请".equals(t.get("formName").getAsString())).findFirst().get()
                .getAsJsonArray("formItems").get(0).getAsJsonObject().remove("value");
        Activity form = openApp("采购申请");
        View root = form.getWindow().getDecorView();
        // The count before the taps makes any stored submission show up as a change in size.
        int before = Backend.server.list("instances").size();
        assertTrue(Backend.tap(root, "提交申请"));
        // The field whose value was removed is reported as unfilled, like one never touched.
        assertEquals("请填写采购类别", ShadowToast.getTextOfLatestToast());
        choose(root, "请选择采购类别", "耗材");
        pick(form, "使用人", "技术部", "李娜");
        Backend.field(root, "请输入物品名称").setText("打印纸");
        Backend.field(root, "请输入数量").setText("10");
        // The required fields are filled now, but no approver has been picked, so the form must
        // stay open with nothing stored.
        assertTrue(Backend.tap(root, "提交申请"));
        Backend.settle();
        assertEquals(before, Backend.server.list("instances").size());
        assertFalse(form.isFinishing());
    }

    @Test
    public void approvedLeaveIsStartedAgainPrefilled() {
        // This account replaces the default one before the main screen loads the user.
        Backend.storeLogin("13800000006");
        // The main screen has loaded the user, whose remaining leave the form asks for.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(Backend.waitFor(() -> SelectedContacts.userInfo != null));
        // Instance 101 is opened with type 3 and no task id.
        Activity detail = detail("101", "3", null);
        // 重新发起 starts a new form filled from the earlier instance.
        assertTrue(Backend.tap(detail.getWindow().getDecorView(), "重新发起"));
        Activity form = Backend.follow(detail);
        View root = form.getWindow().getDecorView();
        List<String> prefilled = List.of("年假", "4天（剩余年假）", "2025-03-10 上午", "2025-03-10 下午", "回老家办理证件", "张伟", "王芳", "陈静");
        // On failure the message shows every text the form displays.
        assertTrue(Backend.texts(root).toString(), Backend.waitFor(() -> Backend.texts(root).containsAll(prefilled)));
        assertTrue(Backend.tap(root, "提交申请"));
        assertTrue(Backend.waitFor(form::isFinishing));
        JsonObject again = lastInstance();
        // f_days stays "1" as it was stored, not the "1.0" a freshly picked range shows.
        assertEquals(json("{'f_type':'年假','f_note':'4天（剩余年假）','f_start':'2025-03-10 上午','f_end':'2025-03-10 下午','f_days':'1',"
                + "'f_reason':'回老家办理证件'}"), again.get("formData"));
        assertTrue(Backend.server.list("tasks").asList().stream().map(JsonObject.class::cast).anyMatch(t ->
                t.get("instanceId").equals(again.get("id")) && "1".equals(t.get("assignee").getAsString())));
    }

    @Test
    public void commonPhrasesAreAddedEditedAndDeleted() {
        // Instance 104 with task 105 is opened, and its 同意 button leads to the approval form.
        Activity operate = Backend.follow(tapped(detail("104", "0", "105"), "同意"));
        View phrases = phrasePicker(operate, "同意");
        // 请选择 in the phrase picker opens the phrase manager.
        assertTrue(Backend.tap(phrases, "请选择"));
        Activity manage = Backend.follow(operate);
        View list = manage.getWindow().getDecorView();
        assertTrue(Backend.waitFor(() -> Backend.find(list, "情况属实，同意办理") != null));

        // 添加 opens the edit screen empty, with the add title and the placeholder text.
        Activity edit = Backend.follow(tapped(manage, "添加"));
        assertTrue(Backend.texts(edit.getWindow().getDecorView()).containsAll(List.of("添加常用语", "<请输入常用语内容>")));
        ((EditText) edit.findViewById(R.id.content_input)).setText("已核对，同意");
        assertTrue(Backend.tap(edit.getWindow().getDecorView(), "完成"));
        // The manager's list refreshes after the edit screen finishes, which the wait covers.
        assertTrue(Backend.waitFor(() -> Backend.find(list, "已核对，同意") != null));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        // Tapping an existing phrase opens it for editing, with the edit title and a delete
        // button.
        edit = Backend.follow(tapped(manage, "请补充相关材料"));
        assertTrue(Backend.texts(edit.getWindow().getDecorView()).containsAll(List.of("编辑常用语", "请补充相关材料", "删除")));
        ((EditText) edit.findViewById(R.id.content_input)).setText("请补充发票原件");
        assertTrue(Backend.tap(edit.getWindow().getDecorView(), "完成"));
        assertTrue(Backend.waitFor(() -> Backend.find(list, "请补充发票原件") != null));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        edit = Backend.follow(tapped(manage, "同意"));
        assertTrue(Backend.tap(edit.getWindow().getDecorView(), "删除"));
        // No row reading 同意 may remain, while the phrases that contain it stay.
        assertTrue(Backend.waitFor(() -> Backend.find(list, "同意") == null));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The 添加 entry comes first, followed by the phrases with the newly added one last.
        assertEquals(List.of("添加", "请补充发票原件", "情况属实，同意办理", "已核对，同意"), Backend.texts(list));

        // After the manager closes, the reopened picker must list the changed phrases; its first
        // two texts are skipped, and the next three must follow the manager's order.
        manage.finish();
        assertEquals(List.of("请补充发票原件", "情况属实，同意办理", "已核对，同意"),
                Backend.texts(phrasePicker(operate, "已核对，同意")).subList(2, 5));
    }

    /** The approval screen as the lists open it. */
    private static Activity detail(String instanceId, String type, String taskId) {
        // The extras are those the lists send; the task id may be null.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskDetailActivity.class)
                .putExtra("TASK_DETAIL_ID", instanceId).putExtra("TASK_DETAIL_TYPE", type).putExtra("INTENT_DATA1", taskId);
        Activity detail = Robolectric.buildActivity(TaskDetailActivity.class, intent).setup().get();
        // The detail arrives asynchronously, so the screen is settled before it is returned.
        Backend.settle();
        return detail;
    }

    private static Activity tapped(Activity activity, String text) {
        // The text is the failure message, so a missed tap names what was not found.
        assertTrue(text, Backend.tap(activity.getWindow().getDecorView(), text));
        return activity;
    }

    /** Opens the phrase picker of the approval form and waits until it lists the phrase. */
    private static View phrasePicker(Activity operate, String phrase) {
        // A second tap on a button counts only after half a second, so idling a full second clears
        // taps made just before.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(Backend.tap(operate.getWindow().getDecorView(), "常用语"));
        assertTrue(Backend.waitFor(() -> Backend.showingDialog() != null
                && Backend.find(Backend.showingDialog().getWindow().getDecorView(), phrase) != null));
        return Backend.showingDialog().getWindow().getDecorView();
    }

    private static JsonElement json(String text) {
        // Single quotes become double quotes so expected JSON can be written inline; values
        // containing an apostrophe can't be written this way.
        return JsonParser.parseString(text.replace('\'', '"'));
    }

    private static String value(JsonObject instance, String id) {
        return instance.getAsJsonObject("formData").get(id).getAsString();
    }

    /** Opens the choice field showing this text, ticks the options and confirms. */
    private static void choose(View root, String field, String... options) {
        // On failure, every text on screen is listed next to the missing field.
        assertTrue(field + " in " + Backend.texts(root), Backend.tap(root, field));
        View dialog = Backend.showingDialog().getWindow().getDecorView();
        for (String option : options) {
            assertTrue(option, Backend.tap(dialog, option));
        }
        assertTrue(Backend.tap(dialog, "确定"));
        Backend.settle();
    }

    /** Opens the date field showing this text, keeps today, sets the half day (0 上午, 1 下午) and confirms. */
    private static void pickDate(View root, String field, int halfDay) {
        assertTrue(field, Backend.tap(root, field));
        Dialog dialog = Backend.showingDialog();
        ((NumberPicker) dialog.findViewById(R.id.picker_month)).setValue(halfDay);
        assertTrue(Backend.tap(dialog.getWindow().getDecorView(), "确定"));
        Backend.settle();
    }

    /**
     * Taps the "+" of the field or flow node titled title, picks name in the contact picker (in
     * the department dept, when given) and confirms, as the pickers hand the result back.
     */
    private static void pick(Activity host, String title, String dept, String name) {
        // Climbs from the title's view until a parent holds either the add image or a "+" text.
        View block = Backend.find(host.getWindow().getDecorView(), title);
        while (block.findViewById(R.id.item_contact_add_image_1) == null && Backend.find(block, "+") == null) {
            block = (View) block.getParent();
        }
        View add = block.findViewById(R.id.item_contact_add_image_1);
        ((View) (add != null ? add : Backend.find(block, "+")).getParent()).performClick();
        // The picker is not started by the platform here; it is built from the recorded intent.
        ShadowActivity.IntentForResult top = shadowOf(host).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(ContactActivity.class, top.intent).setup().get();
        Activity inner = picker;
        ShadowActivity.IntentForResult nested = null;
        Backend.settle();
        // With a department, tapping it records a nested request, which is built as a second
        // picker.
        if (dept != null) {
            assertTrue(Backend.tap(picker.getWindow().getDecorView(), dept));
            nested = shadowOf(picker).getNextStartedActivityForResult();
            inner = Robolectric.buildActivity(ContactActivity.class, nested.intent).setup().get();
            Backend.settle();
        }
        View row = Backend.find(inner.getWindow().getDecorView(), name);
        // Climbs to the list row, the child of the RecyclerView, whose select icon marks the
        // contact.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.select_icon).performClick();
        assertTrue(Backend.tap(inner.getWindow().getDecorView(), "确定"));
        // Results go back by request code: the shared request-code map of the test host would
        // mix up the two pickers' identical intents.
        if (nested != null) {
            // Each picker's result code goes back without data intent, inner to outer and then to
            // the host.
            shadowOf(picker).callOnActivityResult(nested.requestCode, shadowOf(inner).getResultCode(), null);
        }
        shadowOf(host).callOnActivityResult(top.requestCode, shadowOf(picker).getResultCode(), null);
        Backend.settle();
    }
}
