/*
 * Shows performance statistics filtered by publishType, deptId and templateId, each empty until
 * chosen. Setup builds the binding by looking up required views, configures the bar chart, wires
 * the three filter areas to click listeners and requests the templates. The contact picker result
 * sets deptId and reruns the query, and queryAssessment sends only the non-empty filters to the
 * assessment query endpoint. PerformanceChartUpdater fills the chart and cards from this
 * fragment's binding and cardColors.
 */
package app.account;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.PerformanceSubListBinding;
import app.fragment.BaseFragment;
import app.presenter.BasePresenter;
import app.push.SelectedContacts;
import app.push.ViewFinder;
import app.sheet.ItemSelectListener;
import app.util.CommonUtils;
import app.view.PerformanceView;
import app.weather.request.RequestCallback;
import com.github.mikephil.charting.charts.BarChart;
import com.brarelio.SmartMO.model.ContactModel;
import com.brarelio.SmartMO.model.PerformanceMeterModel;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.net.HttpClient;
import com.brarelio.SmartMO.presenter.ModeResultCallback;
import com.brarelio.SmartMO.presenter.ReceiverPresenterD;
import com.brarelio.SmartMO.ui.views.FilterDialog;

import java.util.HashMap;
import java.util.List;

public class PerformanceFragment extends BaseFragment<PerformanceSubListBinding, ReceiverPresenterD> implements PerformanceView {

    /**
     * Held so that showSelectionDialog creates at most one dialog while this field is set.
     */
    public FilterDialog dialog;
    public List list;
    public List countdown;
    /**
     * Card backgrounds for the stage grid, chosen by card index modulo 4.
     */
    public final String[] cardColors = {"#FFFBF0", "#EBF7EE", "#F1F7FF", "#FFEBEB"};
    /**
     * An empty string means the filter is left out by queryAssessment.
     */
    public String publishType = "";
    public String deptId = "";
    public String templateId = "";

    /**
     * Builds and shows a dialog only when none is held, so a second call while one is held does
     * nothing. The dismiss and select listeners are given the same position, with modes 1 and 2.
     */
    public static void showSelectionDialog(PerformanceFragment fragment, String title, List options, int position) {
        if (fragment.dialog == null) {
            fragment.dialog = new FilterDialog(fragment.getActivity(), true, title, options);
            fragment.dialog.show();
            fragment.dialog.setOnDismissListener(new DialogDismissListener(fragment, position, 1));
            fragment.dialog.selectListener = new ItemSelectListener(fragment, position, 2);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three conditions must hold: result code 1001, request code 102 and at least one
        // contact in the shared SelectedContacts list; otherwise nothing changes.
        if (resultCode == 1001 && requestCode == 102 && !CommonUtils.isListEmpty(SelectedContacts.contacts)) {
            // Only the first selected contact is used, even when several are present.
            ContactModel model = (ContactModel) SelectedContacts.contacts.get(0);
            deptId = model.getId();

            ((PerformanceSubListBinding) binding).llToys.setBackgroundColor(p().getColor(2131034271));
            ((PerformanceSubListBinding) binding).tvAssessmentFrequency.setTextColor(p().getColor(2131034120));
            ((PerformanceSubListBinding) binding).tvAssessmentFrequency.setText(model.getLabel());
            // Reruns the query at once with the new deptId and the other filters unchanged.
            queryAssessment();
        }
    }

    /**
     * Configures the chart before any data arrives, including the no-data text and its color, then
     * attaches listeners 0, 1 and 2 to the three filter areas and requests templates with a
     * callback built with 8.
     */
    @Override
    public final void initViews() {
        ((PerformanceSubListBinding) binding).barChart.getAxisRight().a = false;
        ((PerformanceSubListBinding) this.binding).barChart.getAxisRight().s = false;
        ((PerformanceSubListBinding) this.binding).barChart.getAxisRight().r = false;
        ((PerformanceSubListBinding) binding).barChart.setNoDataText(getString(2131689846));
        ((PerformanceSubListBinding) this.binding).barChart.setDragEnabled(true);
        ((PerformanceSubListBinding) this.binding).barChart.setTouchEnabled(false);
        ((PerformanceSubListBinding) this.binding).barChart.setPinchZoom(false);
        ((PerformanceSubListBinding) binding).barChart.setNoDataTextColor(Color.parseColor("#31ABE3"));
        ((PerformanceSubListBinding) binding).llToys.setOnClickListener(new PerformanceSubListClickListener(this, 0));
        ((PerformanceSubListBinding) binding).llXrs.setOnClickListener(new PerformanceSubListClickListener(this, 1));
        ((PerformanceSubListBinding) binding).llXls.setOnClickListener(new PerformanceSubListClickListener(this, 2));
        ((ApiRequests) ((ReceiverPresenterD) presenter).api).getPerformanceTemplates(new RequestCallback(this, true, 8));
    }

    /**
     * Supplies the presenter whose api object serves both the template and the assessment
     * requests.
     */
    @Override
    public final BasePresenter createPresenter() {
        return new ReceiverPresenterD(6);
    }

    @Override
    public final n0.a createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated without a parent; the root must be a LinearLayout for the binding.
        View view = getLayoutInflater().inflate(2131427444, null, false);
        // i always holds the id of the lookup in progress, so the exception below names the first
        // missing view; e.g. a layout without the chart reports the chart's id.
        int i = 2131230855;
        BarChart barChart2 = (BarChart) ViewFinder.find(view, 2131230855);
        if (barChart2 != null) {
            i = 2131231169;
            LinearLayout llToys = (LinearLayout) ViewFinder.find(view, 2131231169);
            if (llToys != null) {
                i = 2131231188;
                LinearLayout llXls = (LinearLayout) ViewFinder.find(view, 2131231188);
                if (llXls != null) {
                    i = 2131231189;
                    LinearLayout llXrs = (LinearLayout) ViewFinder.find(view, 2131231189);
                    if (llXrs != null) {
                        i = 2131231210;
                        LinearLayout llYls = (LinearLayout) ViewFinder.find(view, 2131231210);
                        if (llYls != null) {
                            i = 2131231502;
                            ImageView ivTri1 = (ImageView) ViewFinder.find(view, 2131231502);
                            if (ivTri1 != null) {
                                i = 2131231503;
                                ImageView ivTri2 = (ImageView) ViewFinder.find(view, 2131231503);
                                if (ivTri2 != null) {
                                    i = 2131231644;
                                    TextView tvAssessmentFrequency = (TextView) ViewFinder.find(view, 2131231644);
                                    if (tvAssessmentFrequency != null) {
                                        i = 2131231661;
                                        TextView tvAverageScore = (TextView) ViewFinder.find(view, 2131231661);
                                        if (tvAverageScore != null) {
                                            i = 2131231662;
                                            TextView tvCalculationRule = (TextView) ViewFinder.find(view, 2131231662);
                                            if (tvCalculationRule != null) {
                                                i = 2131231663;
                                                TextView tvCalculationTime = (TextView) ViewFinder.find(view, 2131231663);
                                                if (tvCalculationTime != null) {
                                                    // Reached only when all eleven child views are
                                                    // found.
                                                    return new PerformanceSubListBinding((LinearLayout) view, barChart2, llToys, llXls, llXrs, llYls, ivTri1, ivTri2, tvAssessmentFrequency, tvAverageScore, tvCalculationRule, tvCalculationTime);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A missing required view fails here at creation rather than later at first use.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Does nothing before the presenter exists. The response goes to a ModeResultCallback created
     * with code 10.
     */
    public final void queryAssessment() {
        if (presenter != null) {
            ReceiverPresenterD rP = (ReceiverPresenterD) presenter;
            // Copies of the three filters are taken before the request is built.
            String publishType = this.publishType;
            String deptId = this.deptId;
            String templateId = this.templateId;
            ApiRequests api = (ApiRequests) rP.api;
            ModeResultCallback callback = new ModeResultCallback(rP, 10);
            // only filters that are set are sent
            HashMap params = new HashMap<>();
            if (!TextUtils.isEmpty(publishType)) {
                params.put("publishType", publishType);
            }
            if (!TextUtils.isEmpty(deptId)) {
                params.put("deptId", deptId);
            }
            if (!TextUtils.isEmpty(templateId)) {
                params.put("templateId", templateId);
            }
            // PerformanceMeterModel.class is passed as the expected response type to the shared
            // HttpClient instance.
            HttpClient.getInstance().get(api.client, "/v1/mobile/performance/assessment/assessmentQuery", params, false, PerformanceMeterModel.class, callback);
        }
    }
}
