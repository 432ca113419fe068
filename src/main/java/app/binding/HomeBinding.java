/*
 * Gathers the views of a screen with filter rows, left and right tabs, expanded and collapsed
 * statistics layouts holding a line chart and a pie chart, and a SmartRefreshLayout with a
 * RecyclerView. The constructor takes twenty-three arguments and fills twenty-five final fields,
 * because the left and right tab texts are each stored twice. b() returns the FrameLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Views of layout fragment_home: report filters, statistics charts and report list. */
public final class HomeBinding implements n0.a {

    public final FrameLayout rootView;

    public final LineChart lineChart;

    public final TextView totalDaysSummaryText;

    public final ImageView expandArrow;

    public final LinearLayout actionFirst;

    public final LinearLayout tabLeft;

    public final LinearLayout tabRight;

    public final LinearLayout actionThird;

    public final LinearLayout statisticsLayout;

    public final LinearLayout expandedLayout;

    public final LinearLayout collapsedLayout;

    public final PieChart pieChart;

    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    public final ImageView typeArrow;

    public final TextView selectedNameText;

    public final ImageView dateArrow;

    public final TextView reportTypeText;

    public final TextView tabLeftText;

    // The same view as tabLeftText; the code reads it under both names.
    public final TextView primaryText;

    public final TextView tabRightText;

    // The same view as tabRightText; the code reads it under both names.
    public final TextView secondaryText;

    public final TextView dateRangeText;

    public final TextView actionSecond;

    public final TextView totalDaysText;

    /**
     * Seven LinearLayouts arrive in a row and map by position to actionFirst, tabLeft, tabRight,
     * actionThird, statisticsLayout, expandedLayout and collapsedLayout; a shift among them
     * compiles but swaps views.
     */
    public HomeBinding(FrameLayout frameLayout, LineChart lineChart, TextView textView,
                       ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2,
                       LinearLayout linearLayout3, LinearLayout linearLayout4,
                       LinearLayout linearLayout5, LinearLayout linearLayout6,
                       LinearLayout linearLayout7, PieChart pieChart,
                       SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView,
                       ImageView imageView2, TextView textView2, ImageView imageView3,
                       TextView textView3, TextView textView4, TextView textView5,
                       TextView textView6, TextView textView7, TextView textView8) {
        this.rootView = frameLayout;
        this.lineChart = lineChart;
        // totalDaysSummaryText is the first TextView argument and totalDaysText the last; they are
        // separate views.
        this.totalDaysSummaryText = textView;
        // Three ImageViews are spread through the list: imageView is expandArrow, imageView2 is
        // typeArrow and imageView3 is dateArrow.
        this.expandArrow = imageView;
        this.actionFirst = linearLayout;
        this.tabLeft = linearLayout2;
        this.tabRight = linearLayout3;
        this.actionThird = linearLayout4;
        this.statisticsLayout = linearLayout5;
        this.expandedLayout = linearLayout6;
        this.collapsedLayout = linearLayout7;
        this.pieChart = pieChart;
        this.refreshLayout = smartRefreshLayout;
        this.recyclerView = recyclerView;
        this.typeArrow = imageView2;
        this.selectedNameText = textView2;
        this.dateArrow = imageView3;
        this.reportTypeText = textView3;
        // Because textView4 and textView5 are each stored under two names, the eight TextView
        // arguments fill ten TextView fields.
        this.tabLeftText = textView4;
        this.primaryText = textView4;
        this.tabRightText = textView5;
        this.secondaryText = textView5;
        this.dateRangeText = textView6;
        // actionSecond is a TextView, unlike actionFirst and actionThird, which are LinearLayouts.
        this.actionSecond = textView7;
        this.totalDaysText = textView8;
    }

    /**
     * Returns rootView, the FrameLayout passed first.
     */
    @Override
    public final View b() {
        return rootView;
    }
}
