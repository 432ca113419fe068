/*
 * Fills a PerformanceFragment's bar chart and stage cards from one PerformanceMeterModel, doing
 * nothing when the model or the binding is null. The distribution list drives the chart: one entry
 * per bucket, built from its index and its count, styled and handed to the chart, or null data
 * when the list is empty. The stage statistics drive a total label and a grid of cards, three per
 * row, rebuilt each run inside llYls, with the last row padded by spacers. Each part is skipped on
 * its own when its data is null.
 */
package app.account;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.PerformanceSubListBinding;
import app.push.ViewFinder;
import app.util.CommonUtils;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.brarelio.SmartMO.model.PerformanceMeterModel;
import g1.a;
import g1.b_2;
import g1.c_2;
import n1.f_2;

import java.util.ArrayList;
import java.util.List;

public final class PerformanceChartUpdater implements Runnable {
    public final PerformanceFragment fragment;
    public final PerformanceMeterModel performanceModel;

    public PerformanceChartUpdater(PerformanceFragment fragment, PerformanceMeterModel performanceModel) {
        this.fragment = fragment;
        this.performanceModel = performanceModel;
    }

    @Override
    public final void run() {
        if (performanceModel != null && fragment.binding != null) {
            List<PerformanceMeterModel.PerformanceDistributionBean> values = performanceModel.getPerformanceDistribution();
            // A null distribution leaves the chart as it was; the stage part below still runs.
            if (values != null) {
                XAxis xAxis = ((PerformanceSubListBinding) fragment.binding).barChart.getXAxis();
                xAxis.r = false;
                xAxis.F = 2;
                xAxis.t = true;
                xAxis.o = 1f;
                xAxis.p = true;
                // label count is kept between 2 and 25
                int count = values.size();
                // Worked example: 30 buckets give 25, 1 bucket gives 2, and an empty list also
                // gives 2.
                count = count > 25 ? 25 : count;
                count = count < 2 ? 2 : count;
                xAxis.n = count;
                xAxis.q = false;
                // The formatter receives the same list that the entries below are indexed into.
                xAxis.f = new DistributionAxisFormatter(values);

                YAxis leftAxis = ((PerformanceSubListBinding) fragment.binding).barChart.getAxisLeft();
                leftAxis.u = new DashPathEffect(new float[]{10f, 5f}, 0f);
                YAxis axis = ((PerformanceSubListBinding) fragment.binding).barChart.getAxisLeft();
                axis.z = true;
                // C is recomputed right after B changes, so it reflects the new B and the current
                // A.
                axis.B = 0f;
                axis.C = Math.abs(axis.A - axis.B);
                ((PerformanceSubListBinding) fragment.binding).barChart.getAxisLeft().s = false;
                ((PerformanceSubListBinding) fragment.binding).barChart.getDescription().a = false;
                ((PerformanceSubListBinding) fragment.binding).barChart.getLegend().a = false;

                // An empty list clears the chart data, so the chart shows the no-data text set in
                // PerformanceFragment.initViews.
                if (!values.isEmpty()) {
                    ArrayList<c_2> entries = new ArrayList<>();
                    for (int i = 0; i < values.size(); i++) {
                        // Each entry is built from the bucket index i and its count, e.g. the
                        // third bucket with count 7 gives (2, 7).
                        entries.add(new c_2(i, values.get(i).getCount()));
                    }

                    b_2 datasetValue = new b_2("", entries);
                    datasetValue.o = 1;
                    datasetValue.p = Color.rgb(215, 215, 215);
                    datasetValue.q = Color.BLACK;
                    datasetValue.r = 120;
                    datasetValue.s = new String[]{"Stack"};
                    datasetValue.n = Color.rgb(0, 0, 0);
                    for (int i = 0; i < entries.size(); i++) {
                        entries.get(i).getClass();
                    }
                    for (int i = 0; i < entries.size(); i++) {
                        entries.get(i).getClass();
                    }
                    datasetValue.j(Color.parseColor("#4993FA"));
                    datasetValue.e = true;
                    // a single value text color for all bars
                    int valueTextColor = Color.parseColor("#333333");
                    ArrayList valueColors = datasetValue.b;
                    // The list is cleared before adding, so exactly one color stays in it whatever
                    // it held before.
                    valueColors.clear();
                    valueColors.add(Integer.valueOf(valueTextColor));
                    datasetValue.g = f_2.c(10.0F);
                    datasetValue.d = new IntegerAxisFormatter();

                    // The single dataset is wrapped in a one-element array for the object handed
                    // to setData.
                    a datasetValue2 = new a(new b_2[]{datasetValue});
                    datasetValue2.j = 0.3f;
                    ((PerformanceSubListBinding) fragment.binding).barChart.setData(datasetValue2);
                } else {
                    ((PerformanceSubListBinding) fragment.binding).barChart.setData(null);
                }
                ((PerformanceSubListBinding) fragment.binding).barChart.invalidate();
            }

            // Runs even when the distribution was null; only the stage statistics are needed here.
            if (performanceModel.getStageStatistics() != null) {
                ((PerformanceSubListBinding) fragment.binding).tvAverageScore.setText(String.valueOf(performanceModel.getStageStatistics().getTotalParticipants()));
                // Before the grid is rebuilt, the old cards are removed, so repeated runs replace
                // the grid rather than append to it.
                List<PerformanceMeterModel.StageStatisticsBean.StagesBean> list = performanceModel.getStageStatistics().getStages();
                ((PerformanceSubListBinding) fragment.binding).llYls.removeAllViews();

                if (list != null && !list.isEmpty()) {
                    LinearLayout rowContainer = null;
                    for (int i = 0; i < list.size(); i++) {
                        // three cards per row
                        int column = i % 3;
                        // Index 0 always has column 0, so rowContainer is set before the first
                        // card is added; indices 3, 6 and so on open further rows.
                        if (column == 0) {
                            rowContainer = new LinearLayout(fragment.p());
                            rowContainer.setOrientation(LinearLayout.HORIZONTAL);
                            LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    CommonUtils.dpToPx(fragment.p(), 78f)
                            );
                            rowParams.topMargin = CommonUtils.dpToPx(fragment.p(), 10f);
                            rowContainer.setLayoutParams(rowParams);
                            ((PerformanceSubListBinding) fragment.binding).llYls.addView(rowContainer);
                        }

                        // Inflated without attaching, then added explicitly so it lands in the
                        // current row.
                        View cardView = fragment.getLayoutInflater().inflate(2131427481, rowContainer, false);
                        rowContainer.addView(cardView);
                        // missingId follows each lookup, so the exception below names the first
                        // view that was not found.
                        int missingId = 2131231160;
                        LinearLayout badge = (LinearLayout) ViewFinder.find(cardView, 2131231160);
                        if (badge != null) {
                            missingId = 2131231641;
                            TextView numeral = (TextView) ViewFinder.find(cardView, 2131231641);
                            if (numeral != null) {
                                missingId = 2131231659;
                                TextView heading = (TextView) ViewFinder.find(cardView, 2131231659);
                                if (heading != null) {
                                    ConstraintLayout root = (ConstraintLayout) cardView;

                                    heading.setText(list.get(i).getStageName());
                                    numeral.setText(String.valueOf(list.get(i).getParticipantCount()));
                                    // Colors cycle over four entries while columns cycle over
                                    // three, so index 3, the first card of the second row, takes
                                    // the fourth color.
                                    badge.setBackgroundColor(Color.parseColor(fragment.cardColors[i % fragment.cardColors.length]));

                                    // Only the second and third cards of a row get the 15 dp left
                                    // margin, spacing them from their neighbor.
                                    if (column != 0) {
                                        LinearLayout.LayoutParams paramsCard = (LinearLayout.LayoutParams) root.getLayoutParams();
                                        paramsCard.leftMargin = CommonUtils.dpToPx(fragment.p(), 15f);
                                        root.setLayoutParams(paramsCard);
                                    }
                                    // Skips the throw; reaching the throw means one of the three
                                    // lookups returned null.
                                    continue;
                                }
                            }
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(missingId)));
                    }

                    // fill the last row with empty spacers
                    int remainder = list.size() % 3;
                    // Example: 7 stages leave remainder 1, so 2 spacers fill the last row; 6
                    // stages need none. rowContainer is set here because the list was not empty,
                    // and the spacers carry weight 1 and the same 15 dp margin as cards.
                    if (remainder != 0 && rowContainer != null) {
                        int placeholders = 3 - remainder;
                        for (int i = 0; i < placeholders; i++) {
                            View spacer = new View(fragment.p());
                            LinearLayout.LayoutParams paramsSpacer = new LinearLayout.LayoutParams(0, 0, 1f);
                            paramsSpacer.leftMargin = CommonUtils.dpToPx(fragment.p(), 15f);
                            spacer.setLayoutParams(paramsSpacer);
                            rowContainer.addView(spacer);
                        }
                    }
                }
            }
        }
    }
}
