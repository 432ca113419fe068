package com.brarelio.SmartMO.ui.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarelio.SmartMO.R;

/**
 * The title bar of the app's screens: a back arrow that closes the screen, a container beside it
 * (left), a centred title, and at the end a container for the screen's own actions
 * (rightLayout, also named actionLayout) followed by two icons that start hidden (actionIcon,
 * nextIcon). Screens set the title and add their actions in code; the layouts only place the
 * bar. binding, content, toolbarBinding, toolbar, root and titleHolder are names for the bar's
 * views.
 */
public class MyToolBar extends FrameLayout {
    public final Views binding;
    public final Views content;
    public final Views toolbarBinding;
    public final Views toolbar;
    public final Views root;
    public final Views titleHolder;

    /**
     * The views of the bar. titleView, title, titleText and actionButton are the one title (the
     * contacts screen writes its heading through actionButton); rightLayout and actionLayout the
     * one action container.
     */
    public static final class Views {
        public ImageView backIcon;
        public LinearLayout left;
        public TextView titleView;
        public TextView title;
        public TextView titleText;
        public TextView actionButton;
        public LinearLayout rightLayout;
        public LinearLayout actionLayout;
        public ImageView actionIcon;
        public ImageView nextIcon;
    }

    public MyToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.WHITE);
        Views views = new Views();
        int pad = dp(12);

        TextView titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setSingleLine(true);
        LayoutParams titleParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        titleParams.gravity = Gravity.CENTER;
        addView(titleView, titleParams);
        views.titleView = views.title = views.titleText = views.actionButton = titleView;

        LinearLayout start = new LinearLayout(context);
        start.setOrientation(LinearLayout.HORIZONTAL);
        start.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams startParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        startParams.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        addView(start, startParams);

        ImageView backIcon = new ImageView(context);
        backIcon.setPadding(pad, pad, pad, pad);
        backIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The light arrow, darkened for the white bar; a screen that sets its own drawable gets
        // it untinted.
        Drawable arrow = context.getDrawable(R.mipmap.ic_back_light);
        if (arrow != null) {
            arrow = arrow.mutate();
            arrow.setTint(Color.parseColor("#333333"));
        }
        backIcon.setImageDrawable(arrow);
        backIcon.setOnClickListener(new BackClick());
        start.addView(backIcon, new LinearLayout.LayoutParams(dp(48), ViewGroup.LayoutParams.MATCH_PARENT));
        views.backIcon = backIcon;

        LinearLayout left = new LinearLayout(context);
        left.setOrientation(LinearLayout.HORIZONTAL);
        left.setGravity(Gravity.CENTER_VERTICAL);
        start.addView(left, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        views.left = left;

        LinearLayout end = new LinearLayout(context);
        end.setOrientation(LinearLayout.HORIZONTAL);
        end.setGravity(Gravity.CENTER_VERTICAL);
        end.setPadding(0, 0, pad, 0);
        LayoutParams endParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        endParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        addView(end, endParams);

        LinearLayout actions = new LinearLayout(context);
        actions.setOrientation(LinearLayout.HORIZONTAL);
        actions.setGravity(Gravity.CENTER_VERTICAL);
        end.addView(actions, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        views.rightLayout = views.actionLayout = actions;

        ImageView actionIcon = new ImageView(context);
        actionIcon.setPadding(dp(6), 0, dp(6), 0);
        actionIcon.setVisibility(View.GONE);
        end.addView(actionIcon, new LinearLayout.LayoutParams(dp(36), ViewGroup.LayoutParams.MATCH_PARENT));
        views.actionIcon = actionIcon;

        ImageView nextIcon = new ImageView(context);
        nextIcon.setPadding(dp(6), 0, dp(6), 0);
        nextIcon.setVisibility(View.GONE);
        end.addView(nextIcon, new LinearLayout.LayoutParams(dp(36), ViewGroup.LayoutParams.MATCH_PARENT));
        views.nextIcon = nextIcon;

        binding = content = toolbarBinding = toolbar = root = titleHolder = views;
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    /** The back arrow closes the activity the bar is shown in. */
    final class BackClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            Context context = getContext();
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        }
    }
}
