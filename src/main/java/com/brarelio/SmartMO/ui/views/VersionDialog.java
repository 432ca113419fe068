package com.brarelio.SmartMO.ui.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.ItemFrameActionBinding;
import app.ui.callbacks.MultiCallback;

/**
 * The new-version prompt of the splash screen: a heading, the version (footerText), what is new
 * (subtitleText), an update button (actionButton) and a "later" label (titleText). The prompt
 * can't be cancelled with back or outside taps: the user takes one of the two. countdown,
 * handler and dismissTask run the wait before a mandatory update's button can be pressed;
 * callback leads back to the splash screen once the prompt is left. The only kind made is 1.
 */
public final class VersionDialog extends Dialog {
    public final int kind;
    public final n0.a binding;
    public MultiCallback callback;
    public Handler handler;
    public Runnable dismissTask;
    public int countdown;

    public VersionDialog(Context context, int kind) {
        super(context);
        this.kind = kind;
        int pad = dp(context, 20);

        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(pad, pad, pad, pad);
        root.addView(column, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView heading = new TextView(context);
        heading.setText("发现新版本");
        heading.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        heading.setTypeface(Typeface.DEFAULT_BOLD);
        heading.setTextColor(Color.parseColor("#333333"));
        heading.setGravity(Gravity.CENTER);
        column.addView(heading, matchWidth());

        TextView footerText = new TextView(context);
        footerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        footerText.setTextColor(Color.parseColor("#1677FF"));
        footerText.setGravity(Gravity.CENTER);
        column.addView(footerText, matchWidth());

        TextView subtitleText = new TextView(context);
        subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        subtitleText.setTextColor(Color.parseColor("#666666"));
        subtitleText.setPadding(0, pad / 2, 0, pad / 2);
        column.addView(subtitleText, matchWidth());

        Button actionButton = new Button(context);
        actionButton.setText("立即更新");
        actionButton.setTextColor(Color.WHITE);
        actionButton.setBackgroundColor(Color.parseColor("#1677FF"));
        column.addView(actionButton, matchWidth());

        TextView titleText = new TextView(context);
        titleText.setText("以后再说");
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        titleText.setTextColor(Color.parseColor("#999999"));
        titleText.setGravity(Gravity.CENTER);
        titleText.setPadding(0, pad / 2, 0, 0);
        column.addView(titleText, matchWidth());

        binding = new ItemFrameActionBinding(root, actionButton, titleText, subtitleText, footerText);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(root);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    private static LinearLayout.LayoutParams matchWidth() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static int dp(Context context, float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics()));
    }
}
