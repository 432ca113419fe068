package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;

/** Views of layout fragment_performance: filters, chart and stage cards. */
public final class PerformanceSubListBinding implements n0.a {

    public final LinearLayout rootView;

    public final BarChart barChart;

    public final LinearLayout llToys;

    public final LinearLayout llXls;

    // The same view as llXls; the code reads it under both names.
    public final LinearLayout header;

    public final LinearLayout llXrs;

    public final LinearLayout llYls;

    public final ImageView ivBtnTypeArrow;

    public final ImageView ivBtnType;

    // The same view as ivBtnType; the code reads it under both names.
    public final ImageView arrowView;

    public final TextView tvAssessmentFrequency;

    public final TextView tvAverageScore;

    public final TextView tvCalculationRule;

    // The same view as tvCalculationRule; the code reads it under both names.
    public final TextView deptNameView;

    public final TextView tvCalculationTime;

    public PerformanceSubListBinding(LinearLayout linearLayout, BarChart barChart,
                                     LinearLayout linearLayout2, LinearLayout linearLayout3,
                                     LinearLayout linearLayout4, LinearLayout linearLayout5,
                                     ImageView imageView, ImageView imageView2, TextView textView,
                                     TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = linearLayout;
        this.barChart = barChart;
        this.llToys = linearLayout2;
        this.llXls = linearLayout3;
        this.header = linearLayout3;
        this.llXrs = linearLayout4;
        this.llYls = linearLayout5;
        this.ivBtnTypeArrow = imageView;
        this.ivBtnType = imageView2;
        this.arrowView = imageView2;
        this.tvAssessmentFrequency = textView;
        this.tvAverageScore = textView2;
        this.tvCalculationRule = textView3;
        this.deptNameView = textView3;
        this.tvCalculationTime = textView4;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
