/*
 * Shows the user's approval phrases in a list under a toolbar that has an "add" text action. The
 * list is requested from the presenter's model when the screen is created and again for every
 * RefreshEvent posted on EventBus while the activity is registered, both through the same callback
 * mode. Creating the binding requires both the toolbar and the RecyclerView to be present in the
 * inflated layout.
 */
package com.brarelio.SmartMO.ui.activity;

import androidx.viewbinding.ViewBinding;
import app.push.ViewFinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarelio.SmartMO.R;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.presenter.ModeResultCallback;
import com.brarelio.SmartMO.presenter.PlaceholderPresenter;
import com.brarelio.SmartMO.ui.views.MyToolBar;
import com.brarelio.SmartMO.ui.views.ActionClickListener;

import contract.ManageExpressionsView;

import app.binding.ToolbarListBinding2;

import event.RefreshEvent;

import base.BaseActivity;

import mvp.BasePresenter;


import org.greenrobot.eventbus.ThreadMode;

public class ManageCommonExpressionsActivity extends BaseActivity implements ManageExpressionsView {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered before the first load so a RefreshEvent posted while the screen is open
        // reaches onMessageEvent; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);

        // The add action is a TextView built in code, styled here and appended to the toolbar's
        // right-hand layout rather than declared in the layout file.
        TextView toolBarRightText =new TextView(this);
        toolBarRightText.setTextColor(getColor(R.color.blue_text));
        toolBarRightText.setText(R.string.add);
        toolBarRightText.setTextSize(16f);
        toolBarRightText.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ((LinearLayout)((ToolbarListBinding2)binding).toolbar.binding.rightLayout).addView(toolBarRightText);

        // Taps on the add text are handled by ActionClickListener, which receives this activity.
        toolBarRightText.setOnClickListener(new ActionClickListener(11,this));
        // Initial load. Results reach the presenter through ModeResultCallback mode 6, the same
        // mode the refresh handler uses.
        BasePresenter placeholderPresenter = (PlaceholderPresenter) presenter;
        ((ApiRequests) placeholderPresenter.model).getApprovalPhrases(new ModeResultCallback(placeholderPresenter, 6));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // After this the activity no longer receives RefreshEvent, so no reload can start against
        // a destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread and reloads the whole list, so each refresh event costs one new
     * request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) // 在 UI 线程中处理
    public void onMessageEvent(RefreshEvent event) {
        BasePresenter placeholderPresenter = (PlaceholderPresenter) presenter;
        ((ApiRequests) placeholderPresenter.model).getApprovalPhrases(new ModeResultCallback(placeholderPresenter, 6));
    }

    /**
     * Finds the toolbar, then the list; missingId is updated before each lookup so the exception
     * names the first view not found.
     */
    @Override
    public final ViewBinding createViewBinding(){
        View view = getLayoutInflater().inflate(2131427376, null, false);
        LinearLayout layout = (LinearLayout) view;
        int missingId = 2131231323;
        MyToolBar toolBar = (MyToolBar) ViewFinder.findChildViewById(view, 2131231323);
        if (toolBar != null) {
            missingId = 2131231429;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, 2131231429);
            if (recyclerView != null) {
                return new ToolbarListBinding2(layout, toolBar, recyclerView);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final BasePresenter createPresenter()
    {
        // onCreate and onMessageEvent cast presenter to PlaceholderPresenter, so this type must
        // stay in step with those casts.
        return new PlaceholderPresenter(6);
    }
}
