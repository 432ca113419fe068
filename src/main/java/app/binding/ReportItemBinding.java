/*
 * Holds one report row's views, an avatar and five text fields under a LinearLayout root, as final
 * fields set once by the constructor; b() returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Views of layout report_item_layout: a report row with approver and time. */
public final class ReportItemBinding implements n0.a {

    public final LinearLayout rootView;

    public final ImageView avatar;

    public final TextView submitTime;

    public final TextView report;

    public final TextView name;

    public final TextView approverName;

    public final TextView approverDepartment;

    /**
     * The five TextView arguments bind in order to submitTime, report, name, approverName and
     * approverDepartment. All share one type, so a swapped call still compiles.
     */
    public ReportItemBinding(LinearLayout linearLayout, ImageView imageView, TextView textView,
                             TextView textView2, TextView textView3, TextView textView4,
                             TextView textView5) {
        this.rootView = linearLayout;
        this.avatar = imageView;
        this.submitTime = textView;
        this.report = textView2;
        this.name = textView3;
        this.approverName = textView4;
        this.approverDepartment = textView5;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
