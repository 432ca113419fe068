/*
 * Drives the approval center and two screens it leads to under Robolectric, against a backend
 * started before each test and stopped after it. open() builds the center for the login stored in
 * setup and keeps the activity and its decor view in fields. Later taps and text reads go through
 * those fields. After each action, Backend.settle() lets server replies reach the screen before
 * anything is asserted. The tests cover the tab lists and to-do count, refresh and paging with a
 * failed load-more, the status and template filters and the search, opening a row's detail, the QR
 * decoder's two outcomes and the decoded approval image.
 */
package com.brarelio.SmartMO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import com.brarelio.SmartMO.ui.activity.ApprovalCenterActivity;
import com.brarelio.SmartMO.ui.activity.DownLoadPDFActivity;
import com.brarelio.SmartMO.ui.activity.ScanActivity;
import com.brarelio.SmartMO.ui.activity.TaskDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.Collections;
import java.util.List;

/**
 * The approval center of 张伟 (user 1, approver of 李娜's expense claim, starter of a car request):
 * its lists by tab with the to-do count, refresh and paging, the filters and the search, a row's
 * detail, the QR scan and the approval image.
 */
@RunWith(RobolectricTestRunner.class)
public class ApprovalCenterTest {
    /**
     * Only open() sets these fields, so a test must call it before tapping or reading texts; the
     * scan and image tests build their own activities instead.
     */
    private Activity center;
    private View root;

    @Before
    public void startBackend() throws Exception {
        Backend.start(0);
        // The login is stored before any screen is built, so the center loads this user's
        // approvals.
        Backend.storeLogin("13800000001");
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    private void open() {
        center = Robolectric.buildActivity(ApprovalCenterActivity.class).setup().get();
        root = center.getWindow().getDecorView();
        Backend.settle();
    }

    /** Picks an entry of the filter popup that the filter showing label opens. */
    private void filter(String label, String entry) {
        // Idling the main looper for a second lets earlier UI work and any click delay pass, so
        // the label tap is not dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(Backend.tap(root, label));
        // The entry is searched in the content view of the most recently shown popup, so the tap
        // on the label must have opened it.
        assertTrue(Backend.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), entry));
        Backend.settle();
    }

    @Test
    public void tabsListTheUsersApprovalsWithTheToDoCount() throws Exception {
        open();
        List<String> texts = Backend.texts(root);
        // Passing the text list as the message prints the whole screen's texts when the check
        // fails.
        assertTrue(texts.toString(), texts.containsAll(List.of("待办(1)", "费用报销", "李娜", "北京客户现场支持往返机票", "同意")));
        Backend.tap(root, "我发起的");
        Backend.settle();
        assertTrue(Backend.texts(root).contains("用车申请"));
        assertFalse(Backend.texts(root).contains("费用报销"));
        Backend.tap(root, "已办");
        Backend.settle();
        assertTrue(Backend.texts(root).contains("请假申请"));

        // 赵磊 files ten leave requests: a refresh shows the first page of ten and the count, load more the rest.
        for (int i = 0; i < 10; i++) {
            Backend.post("13800000006", "/v1/mobile/workspaceProcess/process/start",
                    "{\"templateId\":\"1\",\"formData\":{\"f_type\":\"事假\",\"f_days\":\"1\"}}");
        }
        Backend.tap(root, "待办(1)");
        // The refresh layout is taken as the recycler view's parent, so the cast depends on that
        // layout nesting.
        SmartRefreshLayout list = (SmartRefreshLayout) center.findViewById(R.id.recycler_view).getParent();
        list.autoRefresh();
        Backend.settle();
        // Exactly ten leave rows appear, so the refresh fetched one page of ten and left the
        // eleventh item for load more.
        assertEquals(10, Collections.frequency(Backend.texts(root), "请假申请"));
        // A row pairs the template's first three titles with their values; the two left empty show none.
        assertTrue(Collections.indexOfSubList(Backend.texts(root), List.of("请假类型：", "事假", "请假说明：", "开始时间：", "赵磊")) >= 0);
        assertTrue(Backend.texts(root).contains("待办(11)"));
        // A load-more that fails ends, and the next one asks for the same page.
        Backend.offline(list::autoLoadMore);
        assertFalse(list.loading);
        list.autoLoadMore();
        Backend.settle();
        // The retry adds the expense claim without repeating any leave row, so the failed attempt
        // did not advance the page number.
        assertEquals(10, Collections.frequency(Backend.texts(root), "请假申请"));
        assertTrue(Backend.texts(root).contains("费用报销"));
    }

    @Test
    public void filtersAndSearchLeaveOnlyWhatMatches() {
        open();
        // After an entry is picked, the filter label shows that entry, which is why the next call
        // uses "已通过" as its label.
        filter("全部状态", "已通过");
        assertTrue(Backend.texts(root).contains("暂无数据"));
        filter("已通过", "审批中");
        filter("全部", "请假申请");
        assertTrue(Backend.texts(root).contains("暂无数据"));
        filter("请假申请", "费用报销");
        EditText search = center.findViewById(R.id.search_input);
        search.setText("年假");
        // The search runs only on the IME search action, not on text change, so each query is
        // followed by this call.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.settle();
        assertTrue(Backend.texts(root).contains("暂无数据"));
        search.setText("机票");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.settle();
        assertTrue(Backend.texts(root).contains("北京客户现场支持往返机票"));
    }

    @Test
    public void rowOpensItsDetail() {
        open();
        Backend.tap(root, "费用报销");
        Activity detail = Backend.follow(center);
        // A row from the to-do tab sends type "0" to the detail.
        assertEquals("0", detail.getIntent().getStringExtra("TASK_DETAIL_TYPE"));
        // waitFor polls until the number appears: "SP", then the seeded date two days before today
        // with its dashes removed, then the instance id 104.
        assertTrue(Backend.waitFor(() -> Backend.texts(detail.getWindow().getDecorView()).contains("审批编号：SP" + LocalDate.now().minusDays(2).toString().replace("-", "") + "104")));
    }

    @Test
    public void scannedApprovalCodeOpensItsDetail() {
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        // The decoder is fed text directly, with no camera; text that is not an approval code only
        // shows the toast and starts nothing.
        scan.scanner.decoderHolder.decoder.decode("https://example.com/x");
        Backend.settle();
        assertEquals("无法识别该二维码，请使用智慧移动办公扫描审批二维码", ShadowToast.getTextOfLatestToast());
        // A "processInstanceId:" prefix is enough: the id after it goes to TaskDetailActivity, and
        // the scanner finishes.
        scan.scanner.decoderHolder.decoder.decode("processInstanceId:104");
        Backend.settle();
        Intent next = shadowOf(scan).getNextStartedActivity();
        assertEquals(TaskDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("104", next.getStringExtra("TASK_DETAIL_ID"));
        assertTrue(scan.isFinishing());
    }

    @Test
    public void approvalImageIsDecodedAndShown() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownLoadPDFActivity.class).putExtra("TASK_DETAIL_ID", "104");
        Activity view = Robolectric.buildActivity(DownLoadPDFActivity.class, intent).setup().get();
        Backend.settle();
        ImageView image = view.findViewById(R.id.svg_icon);
        // A drawable with an intrinsic width of 595 shows that the fetched image was decoded and
        // set, not left empty.
        assertEquals(595, image.getDrawable().getIntrinsicWidth());
    }
}
