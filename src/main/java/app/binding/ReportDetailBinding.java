/*
 * Gathers the views of a report detail screen into final fields set once in the constructor: its
 * comment input, list, action layouts and text fields. b() returns rootView, taken from the first
 * argument, not rootLayout, which comes from the seventh LinearLayout argument.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Views of layout activity_view_report_detail: a report, comments and actions. */
public final class ReportDetailBinding implements n0.a {

    public final LinearLayout rootView;

    public final EditText commentInput;

    // The same view as commentInput; the code reads it under both names.
    public final EditText inputField;

    public final FrameLayout container;

    public final LinearLayout contentLayout;

    public final LinearLayout editLayout;

    public final LinearLayout defaultActionsLayout;

    public final LinearLayout secondActionLayout;

    public final LinearLayout flagActionsLayout;

    public final LinearLayout rootLayout;

    public final ImageView actionIcon;

    public final RecyclerView recyclerView;

    public final ImageView commentButton;

    public final TextView infoText;

    public final TextView titleView;

    public final TextView historyText;

    /**
     * The seven LinearLayout arguments bind by position: rootView first, then contentLayout,
     * editLayout, defaultActionsLayout, secondActionLayout, flagActionsLayout and rootLayout.
     * Reordering them in a call compiles but wires the wrong layouts.
     */
    public ReportDetailBinding(LinearLayout linearLayout, EditText editText,
                               FrameLayout frameLayout, LinearLayout linearLayout2,
                               LinearLayout linearLayout3, LinearLayout linearLayout4,
                               LinearLayout linearLayout5, LinearLayout linearLayout6,
                               LinearLayout linearLayout7, ImageView imageView,
                               RecyclerView recyclerView, ImageView imageView2, TextView textView,
                               TextView textView2, TextView textView3) {
        this.rootView = linearLayout;
        this.commentInput = editText;
        this.inputField = editText;
        this.container = frameLayout;
        this.contentLayout = linearLayout2;
        this.editLayout = linearLayout3;
        this.defaultActionsLayout = linearLayout4;
        this.secondActionLayout = linearLayout5;
        this.flagActionsLayout = linearLayout6;
        this.rootLayout = linearLayout7;
        // imageView becomes actionIcon and imageView2 becomes commentButton; the RecyclerView
        // argument sits between the two in the parameter list.
        this.actionIcon = imageView;
        this.recyclerView = recyclerView;
        this.commentButton = imageView2;
        this.infoText = textView;
        this.titleView = textView2;
        // The three TextViews map in order to infoText, titleView and historyText.
        this.historyText = textView3;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
