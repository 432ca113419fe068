/*
 * Builds the assessment tabs for the performance detail screen from a detail model, with one
 * AssessmentDetailFragment per weight and the weight's name as its tab title. It picks an initial
 * tab and installs the fragments in the view pager. It then links the pager and the tab layout
 * through TabMediator, using a TabTitleBinder that styles the chosen tab. Finally it turns off
 * swiping and tab taps, so only code can change the page.
 */
package app.ui.callbacks;

import android.widget.LinearLayout;

import app.account.AssessmentDetailFragment;
import app.binding.PerformanceTabsBinding;
import app.ui.adapter.TabPagerAdapter;

import com.brarelio.SmartMO.model.PerformanceDetailModel;
import com.brarelio.SmartMO.model.PerformanceModel;
import com.brarelio.SmartMO.ui.activity.PerformanceDetailActivity;

import tabs.TabMediator;

import java.util.ArrayList;
import java.util.List;

public final class PerformanceTabsUpdater implements Runnable {
    public final PerformanceDetailActivity activity;
    public final PerformanceDetailModel model;

    public PerformanceTabsUpdater(PerformanceDetailActivity performanceDetailActivity, PerformanceDetailModel performanceDetailModel) {
        this.activity = performanceDetailActivity;
        this.model = performanceDetailModel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PerformanceDetailActivity performanceDetailActivity = this.activity;
        PerformanceDetailModel performanceDetailModel = this.model;
        // A null model or a null weights list leaves the pager untouched. An empty list still goes
        // ahead and installs an empty adapter.
        if (performanceDetailModel == null || performanceDetailModel.getWeights() == null) {
            return;
        }
        // arrayList holds the fragments and arrayList2 holds the titles. Both are filled in the
        // same loop, so index i of each belongs to the same weight.
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        // z records whether a submittable weight has been found. i2 is the selected index and
        // stays 0 when no weight is submittable.
        boolean z = false;
        int i2 = 0;
        for (int i3 = 0; i3 < performanceDetailModel.getWeights().size(); i3++) {
            PerformanceDetailModel.WeightsBean weightsBean = (PerformanceDetailModel.WeightsBean) performanceDetailModel.getWeights().get(i3);
            PerformanceModel performanceModel = performanceDetailActivity.performanceModel;
            List process = performanceDetailModel.getProcess();
            String str = performanceDetailActivity.assessmentType;
            AssessmentDetailFragment assessmentDetailFragment = new AssessmentDetailFragment();
            assessmentDetailFragment.weights = weightsBean;
            assessmentDetailFragment.performance = performanceModel;
            assessmentDetailFragment.extraItems = process;
            assessmentDetailFragment.performanceType = str;
            arrayList.add(assessmentDetailFragment);
            arrayList2.add(weightsBean.getName());
            // the first weight that can still be submitted is selected
            if (!z && weightsBean.isCanSubmit()) {
                i2 = i3;
                z = true;
            }
        }
        // For assessmentType "2" the last tab overrides the submittable one. For example, four
        // weights with the second one submittable select index 3, not 1.
        if ("2".equals(performanceDetailActivity.assessmentType) && !performanceDetailModel.getWeights().isEmpty()) {
            i2 = performanceDetailModel.getWeights().size() - 1;
        }
        ((PerformanceTabsBinding) performanceDetailActivity.binding).viewPager.setAdapter(new TabPagerAdapter(performanceDetailActivity, arrayList));
        ((PerformanceTabsBinding) performanceDetailActivity.binding).viewPager.setUserInputEnabled(false);
        // The binder receives the same index that setCurrentItem uses next, so the bold title
        // matches the page shown.
        new TabMediator(((PerformanceTabsBinding) performanceDetailActivity.binding).tabLayout, ((PerformanceTabsBinding) performanceDetailActivity.binding).viewPager, new TabTitleBinder(this, arrayList2, i2)).attach();
        ((PerformanceTabsBinding) performanceDetailActivity.binding).viewPager.setCurrentItem(i2, false);
        // Child 0 of the tab layout is cast to LinearLayout, and each of its children is made
        // unclickable so tapping a title does not switch pages.
        LinearLayout linearLayout = (LinearLayout) ((PerformanceTabsBinding) performanceDetailActivity.binding).tabLayout.getChildAt(0);
        for (int i4 = 0; i4 < linearLayout.getChildCount(); i4++) {
            linearLayout.getChildAt(i4).setClickable(false);
        }
    }
}
