/*
 * Fills the statistics area of the report screen from one ReportStatisticsDataModel. The day count
 * goes into two texts, and the circle model supplies the pie chart's centre text and the date
 * range label. The line list sets the x-axis label count, the chart width and the plotted points.
 * Each chart is styled before its data is set, and the line chart's layout params are applied
 * last, just before it redraws.
 */
package app.account;

import android.view.View;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.binding.HomeBinding;
import app.text.StringUtils;
import app.util.CommonUtils;
import com.github.mikephil.charting.charts.PieChart;
import com.brarelio.SmartMO.R;
import com.brarelio.SmartMO.model.ReportStatisticsDataModel;

import java.util.ArrayList;
import java.util.List;

// Fills the report statistics: total days, the work hours pie chart and the line chart.
public final class ReportStatisticsBinder implements Runnable {

    public final HomeFragment fragment;
    public final ReportStatisticsDataModel obj;

    public ReportStatisticsBinder(HomeFragment fragment, ReportStatisticsDataModel obj) {
        this.fragment = fragment;
        this.obj = obj;
    }

    @Override
    public final void run() {
        HomeFragment reportFragment = (HomeFragment) this.fragment;
        ((HomeBinding) reportFragment.binding).statisticsLayout.setVisibility(View.VISIBLE);
        ((HomeBinding) reportFragment.binding).totalDaysText.setText(reportFragment.p().getString(R.string.worktotaldays, ((ReportStatisticsDataModel) this.obj).getDays()));
        ((HomeBinding) reportFragment.binding).totalDaysSummaryText.setText(reportFragment.p().getString(R.string.worktotaldays, ((ReportStatisticsDataModel) this.obj).getDays()));
        ReportStatisticsDataModel.ReportStatisticsDataCircleModel circleModel = ((ReportStatisticsDataModel) this.obj).getAppCircle();
        ((HomeBinding) reportFragment.binding).pieChart.setVisibility(View.VISIBLE);
        ((HomeBinding) reportFragment.binding).pieChart.setNoDataText(reportFragment.getString(R.string.no_data));
        PieChart pieChart = ((HomeBinding) reportFragment.binding).pieChart;
        // The text is the hours, a newline, then the label. For example, "7.5" gets spans on 0 to
        // 3, and the label from 4 to the end, skipping the newline at 3.
        SpannableString spannableString = new SpannableString(new StringBuilder(StringUtils.concat(circleModel.getValue(), "\n")).append(reportFragment.getString(R.string.workhours)).toString());
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. The value part is enlarged 1.7 times, and the
        // workhours label after the newline is shrunk to 0.8.
        spannableString.setSpan(new RelativeSizeSpan(1.7f), 0, circleModel.getValue().length(), 33);
        spannableString.setSpan(new RelativeSizeSpan(0.8f), circleModel.getValue().length() + 1, spannableString.length(), 33);
        // 1 is Typeface.BOLD; together with the colour span below, it covers only the value, not
        // the label.
        spannableString.setSpan(new StyleSpan(1), 0, circleModel.getValue().length(), 33);
        spannableString.setSpan(new ForegroundColorSpan(reportFragment.p().getColor(R.color.button_active)), 0, circleModel.getValue().length(), 33);
        pieChart.setCenterText(spannableString);
        ((HomeBinding) reportFragment.binding).pieChart.getDescription().a = false;
        ((HomeBinding) reportFragment.binding).pieChart.setTouchEnabled(false);
        ((HomeBinding) reportFragment.binding).pieChart.setNoDataTextColor(Color.parseColor("#31ABE3"));
        ((HomeBinding) reportFragment.binding).pieChart.getLegend().a = false;
        ((HomeBinding) reportFragment.binding).pieChart.setTouchEnabled(false);
        ArrayList arrayList = new ArrayList();
        try {
            arrayList.add(new g1.m_2(0.0f, 1.0f));
            g1.l_2 pieDataSet = new g1.l_2(null, arrayList);
            pieDataSet.n = 18.0f;
            pieDataSet.o = 1;
            pieDataSet.p = 1;
            pieDataSet.q = -16777216;
            pieDataSet.r = 1.0f;
            pieDataSet.s = 75.0f;
            pieDataSet.t = 0.3f;
            pieDataSet.u = 0.4f;
            pieDataSet.v = true;
            g1.k_2 pieData = new g1.k_2(new g1.l_2[]{pieDataSet});
            pieDataSet.e = false;
            pieDataSet.j(Color.parseColor("#31ABE3"));
            ((HomeBinding) reportFragment.binding).pieChart.setData(pieData);
            ((HomeBinding) reportFragment.binding).pieChart.invalidate();
        } catch (NumberFormatException ignored) {
        }
        ((HomeBinding) reportFragment.binding).dateRangeText.setText(circleModel.getStart() + "～" + circleModel.getEnd());
        List<ReportStatisticsDataModel.ReportStatisticsDataLineModel> listC = ((ReportStatisticsDataModel) this.obj).getLine();
        ((HomeBinding) reportFragment.binding).lineChart.setVisibility(View.VISIBLE);
        ((HomeBinding) reportFragment.binding).lineChart.getAxisRight().a = false;
        ((HomeBinding) reportFragment.binding).lineChart.getAxisRight().s = false;
        ((HomeBinding) reportFragment.binding).lineChart.getAxisRight().r = false;
        ((HomeBinding) reportFragment.binding).lineChart.setNoDataText(reportFragment.getString(R.string.no_data));
        ((HomeBinding) reportFragment.binding).lineChart.setDragEnabled(true);
        ((HomeBinding) reportFragment.binding).lineChart.setTouchEnabled(false);
        ((HomeBinding) reportFragment.binding).lineChart.setPinchZoom(false);
        ((HomeBinding) reportFragment.binding).lineChart.setNoDataTextColor(Color.parseColor("#31ABE3"));
        f1.g_2 xAxis = ((HomeBinding) reportFragment.binding).lineChart.getXAxis();
        // The count is clamped to 2 to 25 before it is stored in xAxis.n: 40 points give 25, 1 or
        // 0 points give 2, and 10 stay 10.
        int size = listC.size();
        if (size > 25) {
            size = 25;
        }
        if (size < 2) {
            size = 2;
        }
        xAxis.n = size;
        xAxis.q = true;
        xAxis.r = false;
        xAxis.F = 2;
        xAxis.E = true;
        xAxis.t = true;
        f1.a axisLeft = ((HomeBinding) reportFragment.binding).lineChart.getAxisLeft();
        // Dashes of 10 drawn and 5 skipped on the left axis.
        axisLeft.u = new DashPathEffect(new float[]{10.0f, 5.0f}, 0.0f);
        // The formatter gets the full list, not the clamped count.
        xAxis.f = new StatisticsAxisFormatter(listC);
        ((HomeBinding) reportFragment.binding).lineChart.getDescription().a = false;
        ((HomeBinding) reportFragment.binding).lineChart.getLegend().a = false;
        ViewGroup.LayoutParams layoutParams = ((HomeBinding) reportFragment.binding).lineChart.getLayoutParams();
        // Width grows by 100 dp per point, so 7 points give 700 dp after dpToPx. An empty or
        // missing list gets a fixed 310 dp and no data. The cast needs the chart's parent to be a
        // LinearLayout.
        if (!CommonUtils.isListEmpty(listC)) {
            ((LinearLayout.LayoutParams) layoutParams).width = CommonUtils.dpToPx(reportFragment.p(), listC.size() * 100);
            try {
                ArrayList arrayList2 = new ArrayList();
                for (int i = 0; i < listC.size(); i++) {
                    ReportStatisticsDataModel.ReportStatisticsDataLineModel lineModel = listC.get(i);
                    // x is the point index and y the parsed value string. One unparseable value
                    // aborts the whole loop, and the catch below leaves the chart with no data
                    // rather than partial data.
                    arrayList2.add(new g1.h(i, Float.parseFloat(lineModel.getValue())));
                }
                ArrayList arrayList3 = new ArrayList();
                g1.j_2 lineDataSet = new g1.j_2(null, arrayList2);
                lineDataSet.u = Color.parseColor("#4993FA");
                lineDataSet.j(Color.parseColor("#4993FA"));
                lineDataSet.k(Color.parseColor("#4993FA"));
                lineDataSet.r = n1.f_2.c(1.0f);
                lineDataSet.e = false;
                arrayList3.add(lineDataSet);
                ((HomeBinding) reportFragment.binding).lineChart.setData(new g1.i(arrayList3));
            } catch (NumberFormatException e) {
                ((HomeBinding) reportFragment.binding).lineChart.setData(null);
            }
        } else {
            ((LinearLayout.LayoutParams) layoutParams).width = CommonUtils.dpToPx(reportFragment.p(), 310.0f);
            ((HomeBinding) reportFragment.binding).lineChart.setData(null);
        }
        ((HomeBinding) reportFragment.binding).lineChart.setLayoutParams(layoutParams);
        ((HomeBinding) reportFragment.binding).lineChart.invalidate();
    }
}
