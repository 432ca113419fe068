/*
 * Drives the contacts screens through Robolectric against a backend that is started, given a
 * stored login, and stopped around every test. Each test sets up the main activity, taps views by
 * their visible text, follows the activity that the tap started into the next screen, and then
 * checks the texts that screen shows. The picker tests build ContactActivity themselves from the
 * intent that was recorded for a result. They then hand each finished picker's result back to its
 * caller, innermost first, as the system would on return.
 */
package com.brarelio.SmartMO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.push.SelectedContacts;
import com.brarelio.SmartMO.model.ContactModel;
import com.brarelio.SmartMO.ui.activity.ContactActivity;
import com.brarelio.SmartMO.ui.activity.MainActivity;
import com.brarelio.SmartMO.ui.activity.MyMedalActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The contacts tab: departments and people, search, a colleague's card, and the picker that other
 * screens open.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {
    @Before
    public void startBackend() throws Exception {
        // The login is stored before any activity is built, because every test sets up its first
        // screen only after this method has run.
        Backend.start(0);
        Backend.storeLogin("13800000001");
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    private static MainActivity mainTab(String tab) {
        // Pending work is settled before the tab is tapped, so the tap reaches a tab bar that
        // setup has finished with.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.settle();
        Backend.tapAndSettle(Backend.root(main), tab);
        return main;
    }

    private static Activity open(Activity from, String text) {
        // Taps the text, takes the activity that from started in response and settles it. Callers
        // chain these calls, as in open(open(main, department), person).
        Backend.tapAndSettle(Backend.root(from), text);
        Activity next = Backend.follow(from);
        Backend.settle();
        return next;
    }

    /** Opens the picker that from starts for a result when text is tapped. */
    private static Activity openForResult(Activity from, String text, IntentForResult[] started) {
        Backend.tapAndSettle(Backend.root(from), text);
        // started is a one-slot array so the caller gets the recorded request back along with the
        // new activity; handBack needs that request's code.
        started[0] = shadowOf(from).getNextStartedActivityForResult();
        // Robolectric only records the intent, so the next screen is built here, and it is always
        // treated as a ContactActivity, including a department level opened from the picker.
        Activity next = Robolectric.buildActivity(ContactActivity.class, started[0].intent).setup().get();
        Backend.settle();
        return next;
    }

    /** Hands the result of the finished picker back to the screen that started it. */
    private static void handBack(Activity caller, IntentForResult started, Activity done) {
        // Fails the test unless confirming has made the picker finish itself, before its result is
        // read.
        assertTrue(done.isFinishing());
        // Passes the picker's result code and intent to the caller together with the request code
        // it was started with.
        shadowOf(caller).callOnActivityResult(started.requestCode, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        Backend.settle();
    }

    @Test
    public void browseDepartmentsAndPeople() {
        MainActivity main = mainTab("通讯录");
        List<String> top = Backend.texts(Backend.root(main));
        assertTrue(top.containsAll(List.of("技术部", "人事部", "财务部", "行政部")));
        assertFalse(top.contains("暂无数据"));
        Activity dept = open(main, "技术部");
        // Exact list equality also pins the order: the page title and the search entry, then each
        // person followed by their title.
        assertEquals(List.of("组织架构", "<搜索>", "张伟", "技术总监", "李娜", "高级工程师", "赵磊", "软件工程师"), Backend.texts(Backend.root(dept)));
    }

    @Test
    public void searchByKeywordAndClear() {
        MainActivity main = mainTab("通讯录");
        // Index 3 of main.fragments is the contacts tab, the fourth in the tab bar. The view is
        // looked up again after each change rather than held.
        EditText search = ((Fragment) main.fragments.get(3)).getView().findViewById(R.id.search_input);
        search.setText("李");
        // The search runs on the IME search action; the matching person shows and the departments
        // are gone.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.settle();
        List<String> found = Backend.texts(((Fragment) main.fragments.get(3)).getView());
        assertTrue(found.contains("李娜"));
        assertFalse(found.contains("技术部"));
        // Clearing the field with no editor action brings the departments back, so emptying the
        // text restores the full list by itself.
        search.setText("");
        Backend.settle();
        assertTrue(Backend.texts(((Fragment) main.fragments.get(3)).getView()).contains("技术部"));
    }

    @Test
    public void colleagueDetailDialCopyAndMedals() {
        Activity detail = open(open(mainTab("通讯录"), "技术部"), "李娜");
        assertTrue(Backend.texts(Backend.root(detail)).containsAll(List.of("李娜", "高级工程师", "13800000002", "lina@zhihui.example")));
        // Dialling hands the number to the dialer as ACTION_DIAL with a tel: URI; it places no
        // call.
        Backend.tapAndSettle(Backend.root(detail), "拨打电话");
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000002", dial.getDataString());
        Backend.tapAndSettle(Backend.root(detail), "复制邮箱");
        // Copying goes through the clipboard service: the first clip item holds the address, and a
        // toast confirms the copy.
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("lina@zhihui.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("邮箱已复制", ShadowToast.getTextOfLatestToast());
        // The medals entry opens MyMedalActivity for the colleague shown, with their name and
        // medal names on it.
        Activity medals = open(detail, "勋章");
        assertTrue(medals instanceof MyMedalActivity);
        assertTrue(Backend.texts(Backend.root(medals)).containsAll(List.of("李娜", "全勤之星", "技术能手")));
    }

    @Test
    public void hiddenPersonalInfoIsNotDialled() {
        // The test relies on index 1 of the users list being the colleague opened below;
        // hidePersonalInfo set to 1 makes the dial tap start nothing.
        Backend.server.list("users").get(1).getAsJsonObject().addProperty("hidePersonalInfo", 1);
        Activity detail = open(open(mainTab("通讯录"), "技术部"), "李娜");
        Backend.tapAndSettle(Backend.root(detail), "拨打电话");
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void pickPersonForReportFilter() {
        Activity report = open(mainTab("工作台"), "工作汇报");
        Backend.tapAndSettle(Backend.root(report), "看汇报");
        IntentForResult[] top = new IntentForResult[1];
        // Two pickers nest: the report's person filter starts the top picker, and the department
        // tap inside it starts a second level. Each request is kept so that its result can be
        // handed back.
        Activity picker = openForResult(report, "人员", top);
        IntentForResult[] nested = new IntentForResult[1];
        Activity dept = openForResult(picker, "技术部", nested);
        assertTrue(Backend.tick(Backend.root(dept), "李娜"));
        Backend.settle();
        Backend.tapAndSettle(Backend.root(dept), "确定");
        // Results go back innermost first: the department level returns to the top picker, which
        // must then finish in turn and return to the report screen, which shows the chosen name.
        handBack(picker, nested[0], dept);
        handBack(report, top[0], picker);
        assertTrue(Backend.texts(Backend.root(report)).contains("李娜"));
    }

    @Test
    public void multiplePickToggles() {
        // Select mode and multiple choice are turned on by extras whose keys are used exactly as
        // spelled here.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactActivity.class)
                .putExtra("CONTACT_SELECT", true).putExtra("CONTACT_MULPITLE", true);
        Activity picker = Robolectric.buildActivity(ContactActivity.class, intent).setup().get();
        Backend.settle();
        IntentForResult[] nested = new IntentForResult[1];
        Activity dept = openForResult(picker, "技术部", nested);
        assertTrue(Backend.tick(Backend.root(dept), "张伟"));
        Backend.settle();
        assertTrue(Backend.tick(Backend.root(dept), "李娜"));
        Backend.settle();
        // Ticking the same person a second time removes them, so three ticks leave only the second
        // person.
        assertTrue(Backend.tick(Backend.root(dept), "张伟"));
        Backend.settle();
        // In this mode the choice is held in the static SelectedContacts.contacts list, so the
        // test reads that list directly.
        assertEquals(1, SelectedContacts.contacts.size());
        assertEquals("李娜", ((ContactModel) SelectedContacts.contacts.get(0)).getLabel());
    }
}
