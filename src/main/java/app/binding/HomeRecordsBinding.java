package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/** Views of layout fragment_user_info: the month calendar and the day details. */
public final class HomeRecordsBinding implements n0.a {

    public final NestedScrollView rootView;

    public final ImageView avatarImage;

    public final TextView monthTitle;

    // The same view as monthTitle; the code reads it under both names.
    public final TextView monthText;

    public final TextView infoText;

    public final ImageView previousMonthButton;

    public final ImageView nextMonthButton;

    public final TextView onDutyTimeText;

    public final TextView onDutyStatusText;

    public final TextView offDutyTimeText;

    public final TextView offDutyStatusText;

    public final LinearLayout todayButton;

    public final LinearLayout expandedPanel;

    // The same view as expandedPanel; the code reads it under both names.
    public final LinearLayout detailPanel;

    public final LinearLayout extraSection;

    // The same view as extraSection; the code reads it under both names.
    public final LinearLayout expandedFooter;

    public final TextView nameText;

    public final ImageView toggleArrow;

    // The same view as toggleArrow; the code reads it under both names.
    public final ImageView expandArrow;

    public final RecyclerView recordList;

    public final RecyclerView extraList;

    public final TextView summaryText;

    public HomeRecordsBinding(NestedScrollView nestedScrollView, ImageView imageView,
                              TextView textView, TextView textView2, ImageView imageView2,
                              ImageView imageView3, TextView textView3, TextView textView4,
                              TextView textView5, TextView textView6, LinearLayout linearLayout,
                              LinearLayout linearLayout2, LinearLayout linearLayout3,
                              TextView textView7, ImageView imageView4, RecyclerView recyclerView,
                              RecyclerView recyclerView2, TextView textView8) {
        this.rootView = nestedScrollView;
        this.avatarImage = imageView;
        this.monthTitle = textView;
        this.monthText = textView;
        this.infoText = textView2;
        this.previousMonthButton = imageView2;
        this.nextMonthButton = imageView3;
        this.onDutyTimeText = textView3;
        this.onDutyStatusText = textView4;
        this.offDutyTimeText = textView5;
        this.offDutyStatusText = textView6;
        this.todayButton = linearLayout;
        this.expandedPanel = linearLayout2;
        this.detailPanel = linearLayout2;
        this.extraSection = linearLayout3;
        this.expandedFooter = linearLayout3;
        this.nameText = textView7;
        this.toggleArrow = imageView4;
        this.expandArrow = imageView4;
        this.recordList = recyclerView;
        this.extraList = recyclerView2;
        this.summaryText = textView8;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
