/*
 * Exercises the performance-assessment screens opened from the workbench. The list activity is
 * opened before each test and kept in a field that tests reuse or replace. Tests tap cards by
 * their visible text and follow into detail activities. They fill EditTexts found by a walk over
 * visible views only, and check results both on screen and in the backend's "assessments" list.
 * One test drives paging directly through the list's refresh layout.
 */
package com.brarelio.SmartMO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.account.AssessmentListRefreshListener;
import app.account.PerformanceListFragment;

import com.github.mikephil.charting.charts.BarChart;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Performance assessments as 张伟 opens them from the workbench: his own and the ones he
 * evaluates, the distribution, one assessment with a tab per stage, and scoring, saving and
 * submitting his stage of 李娜's assessment; the comment on his own self-assessment shows as his.
 */
@RunWith(RobolectricTestRunner.class)
public class PerformanceTest {
    /**
     * The assessment list activity. It is opened anew before each test, and
     * scoreSaveReopenAndSubmit reassigns it to get a list that reloads.
     */
    private Activity performance;

    @Before
    public void startBackend() throws Exception {
        Backend.start(0);
        Backend.storeLogin("13800000001");
        performance = Backend.fromWorkbench("绩效考核");
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void listsDistributionAndDepartmentFilter() {
        View root = Backend.root(performance);
        // The default tab shows the user's own assessment. Card text joins the name and the
        // department with a newline.
        assertTrue(Backend.texts(root).contains("张伟\n技术部"));
        assertTrue(Backend.tap(root, "我的考评"));
        Backend.settle();
        // The evaluating tab lists the assessments this user scores, with their stage or status,
        // and no longer shows the user's own card.
        assertTrue(Backend.texts(root).containsAll(List.of("李娜\n技术部", "上级评分", "赵磊\n技术部", "已完成")));
        assertFalse(Backend.texts(root).contains("张伟\n技术部"));

        assertTrue(Backend.tap(root, "部门"));
        // The department filter opens a contacts picker. Its result reaches the list only through
        // returnResult, after which the list reloads for the chosen department.
        Activity contacts = Backend.follow(performance);
        Backend.settle();
        assertTrue(Backend.tick(Backend.root(contacts), "人事部"));
        assertTrue(Backend.tap(Backend.root(contacts), "确定"));
        Backend.returnResult(contacts, performance);
        Backend.settle();
        assertTrue(Backend.texts(root).contains("人事部"));
        assertFalse(Backend.texts(root).contains("李娜\n技术部"));

        // The distribution of the first template's assessments: 赵磊's (87.5) is the one completed.
        assertTrue(Backend.tap(root, "考核分布"));
        Backend.settle();
        assertTrue(Backend.texts(root).containsAll(List.of("技术岗季度考核", "评估中", "已完成")));
        BarChart chart = performance.findViewById(R.id.bar_chart_view);
        List<Float> counts = new ArrayList<>();
        // Each bar entry's y value is a count per bucket. The one completed assessment lands in
        // the second of four buckets, and the others are zero.
        chart.data.dataSets.get(0).entries.forEach(entry -> counts.add(entry.y));
        assertEquals(List.of(0f, 1f, 0f, 0f), counts);
    }

    @Test
    public void assessmentOpensOnTheStageToScore() {
        Activity own = openAssessment("张伟\n技术部");
        assertTrue(Backend.texts(Backend.root(own)).containsAll(List.of("自评", "上级评分", "目标达成-自评", "[提交]")));
        // On the self-assessment, field 0 is the score and field 1 is the comment. Saving and
        // reopening must show the comment prefixed with its author.
        fields(Backend.root(own)).get(0).setText("90");
        fields(Backend.root(own)).get(1).setText("超额完成");
        assertTrue(Backend.tap(Backend.root(own), "保存"));
        Backend.settle();
        // Finishes the first detail screen so that the next follow picks up the freshly started
        // one.
        own.finish();
        own = openAssessment("张伟\n技术部");
        assertTrue(Backend.texts(Backend.root(own)).contains("张伟:超额完成"));

        assertTrue(Backend.tap(Backend.root(performance), "我的考评"));
        Backend.settle();
        Activity evaluated = openAssessment("李娜\n技术部");
        List<String> texts = Backend.texts(Backend.root(evaluated));
        // When scoring someone else, only the supervisor-stage items are editable and listed, and
        // the self-assessment items are hidden.
        assertTrue(texts.containsAll(List.of("待我评分", "项目交付-上级评分", "代码质量-上级评分", "[保存]", "[提交]")));
        assertFalse(texts.contains("项目交付-自评"));
    }

    @Test
    public void scoreSaveReopenAndSubmit() {
        assertTrue(Backend.tap(Backend.root(performance), "我的考评"));
        Backend.settle();
        Activity detail = openAssessment("李娜\n技术部");
        List<EditText> fields = fields(Backend.root(detail));
        fields.get(0).setText("70");
        // Entering 70 into an item capped at 60 raises a toast and clamps the field to 60 in
        // place.
        assertEquals("输入值不能大于60", ShadowToast.getTextOfLatestToast());
        assertEquals("60", fields.get(0).getText().toString());
        fields.get(1).setText("35");
        fields.get(2).setText("表现良好");
        // The running total is the sum of the two scores: 60 + 35 = 95.
        assertTrue(Backend.texts(Backend.root(detail)).contains("95分"));
        assertTrue(Backend.tap(Backend.root(detail), "保存"));
        Backend.settle();
        JsonObject stored = Backend.server.list("assessments").get(0).getAsJsonObject();
        // Only this stage's keys "21" and "22" take the new values 60 and 35, while "11" and "12"
        // keep 55 and 36. Saving leaves completed false.
        assertEquals("{\"11\":\"55\",\"12\":\"36\",\"21\":\"60\",\"22\":\"35\"}", stored.get("scores").toString());
        assertFalse(stored.get("completed").getAsBoolean());

        detail.finish();
        detail = openAssessment("李娜\n技术部");
        fields = fields(Backend.root(detail));
        assertEquals("60", fields.get(0).getText().toString());
        assertEquals("表现良好", fields.get(2).getText().toString());
        // Submit finishes the screen once the request returns, so the test polls isFinishing
        // before checking that the server marks the assessment completed.
        assertTrue(Backend.tap(Backend.root(detail), "提交"));
        assertTrue(Backend.waitFor(detail::isFinishing));
        assertTrue(Backend.server.list("assessments").get(0).getAsJsonObject().get("completed").getAsBoolean());

        detail = openAssessment("李娜\n技术部");
        // A completed assessment opens read-only, with no input fields and no submit button.
        assertTrue(fields(Backend.root(detail)).isEmpty());
        assertFalse(Backend.texts(Backend.root(detail)).contains("[提交]"));
        // A fresh list activity reloads, so two cards now read completed: the one that already was
        // and the one just submitted.
        performance = Backend.fromWorkbench("绩效考核");
        assertTrue(Backend.tap(Backend.root(performance), "我的考评"));
        Backend.settle();
        assertEquals(2, java.util.Collections.frequency(Backend.texts(Backend.root(performance)), "已完成"));
    }

    @Test
    public void aLoadMoreThatFailsAsksForTheSamePageAgain() {
        com.google.gson.JsonArray all = Backend.server.list("assessments");
        // Adds ten copies of the third assessment with ids 100 to 109, so the user's own list
        // needs a second page.
        for (int i = 0; i < 10; i++) {
            JsonObject copy = all.get(2).getAsJsonObject().deepCopy();
            copy.addProperty("id", String.valueOf(100 + i));
            all.add(copy);
        }
        // The list on screen: his own assessments.
        SmartRefreshLayout layout = Backend.refreshLayout(Backend.root(performance));
        // The listener's owner fragment gives the test access to the adapter's items.
        PerformanceListFragment list = ((AssessmentListRefreshListener) layout.h0).owner;
        layout.g0.onRefresh();
        Backend.settle();
        // The first page fills with 10 items.
        assertEquals(10, list.adapter.items.size());
        Backend.offline(layout.h0::onLoadMore);
        layout.h0.onLoadMore();
        Backend.settle();
        // A load-more that fails offline and is then retried must add the one remaining item, 10 +
        // 1 = 11. If the failure had moved the page on, nothing would be added.
        assertEquals(11, list.adapter.items.size());
    }

    /**
     * Taps a card on the current list and returns the activity the tap started, after its data has
     * settled.
     */
    private Activity openAssessment(String card) {
        assertTrue(Backend.tap(Backend.root(performance), card));
        Activity detail = Backend.follow(performance);
        Backend.settle();
        return detail;
    }

    /** The input fields on screen, in order. */
    private static List<EditText> fields(View view) {
        // Depth-first walk in child order. A view that isn't shown, or whose ancestor is hidden,
        // is skipped together with its subtree, so only visible inputs are returned, in layout
        // order.
        List<EditText> out = new ArrayList<>();
        if (view.isShown() && view instanceof EditText) {
            out.add((EditText) view);
        } else if (view.isShown() && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(fields(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
