/*
 * Shows a settings screen with a button, a text view and four row layouts. Each of these controls
 * gets a SettingClickListener built with this activity and its own index from 0 to 5, so a single
 * listener class serves all six. createViewBinding looks up the six views in a fixed order and
 * throws, naming the first one missing. The layout's root is a FrameLayout.
 */
package com.brarelio.SmartMO.ui.activity;

import androidx.viewbinding.ViewBinding;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.BaseActivity;

import app.ui.callbacks.SettingClickListener;

import com.brarelio.SmartMO.presenter.SettingPresenter;
import com.brarelio.SmartMO.ui.views.InputDialog;

import contract.SettingView;

import databinding.SettingBinding;

import mvp.BasePresenter;


import app.push.ViewFinder;

/**
 * 设置页面 Activity
 * 提供用户设置选项
 */
public class SettingActivity extends BaseActivity implements SettingView {
    public static final int DEFAULT_VALUE;

    public InputDialog settingsMenu;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Indices do not follow the row names: button 0, text view 1, first row 2, fourth row 3,
        // third row 4, second row 5; each listener gets its index with the activity, so swapping
        // two indices swaps what those rows are given.
        super.onCreate(savedInstanceState);
        ((SettingBinding) binding).button.setOnClickListener(new SettingClickListener(this, 0));
        ((SettingBinding) binding).textView.setOnClickListener(new SettingClickListener(this, 1));
        ((SettingBinding) binding).firstLayout.setOnClickListener(new SettingClickListener(this, 2));
        ((SettingBinding) binding).fourthLayout.setOnClickListener(new SettingClickListener(this, 3));
        ((SettingBinding) binding).thirdLayout.setOnClickListener(new SettingClickListener(this, 4));
        ((SettingBinding) binding).secondLayout.setOnClickListener(new SettingClickListener(this, 5));
    }

    /**
     * 创建 ViewBinding 实例（用于绑定 Activity 布局）
     *
     * @return ViewBinding 实例
     */
    @Override
    public final ViewBinding createViewBinding() {
        View view = getLayoutInflater().inflate(2131427390, null, false);
        // missingId follows the lookups in order (button, text view, then the first to fourth
        // layouts), so the exception names the earliest view not found.
        int missingId = 2131230885;
        Button button = (Button) ViewFinder.findChildViewById(view, 2131230885);
        if (button != null) {
            missingId = 2131230912;
            TextView textView = (TextView) ViewFinder.findChildViewById(view, 2131230912);
            if (textView != null) {
                missingId = 2131231148;
                LinearLayout firstLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131231148);
                if (firstLayout != null) {
                    missingId = 2131231173;
                    LinearLayout secondLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131231173);
                    if (secondLayout != null) {
                        missingId = 2131231193;
                        LinearLayout thirdLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131231193);
                        if (thirdLayout != null) {
                            missingId = 2131231221;
                            LinearLayout fourthLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131231221);
                            if (fourthLayout != null) {
                                // The root is cast to FrameLayout only after all six children have
                                // been found.
                                FrameLayout root = (FrameLayout) view;
                                return new SettingBinding(root, button, textView, firstLayout, secondLayout, thirdLayout, fourthLayout);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * 创建 Presenter 实例（用于处理业务逻辑）
     *
     * @return SettingPresenter 实例
     */
    @Override
    public final BasePresenter createPresenter() {
        return new SettingPresenter(6);
    }

}
