/*
 * Settings screen for one of two attendance settings. onCreate maps the INTENT_DATA1 name to
 * settingType and sets the toolbar title and subtitle for that type. When INTENT_DATA2 holds a
 * user id, it also asks the presenter to load the configuration for that type and user.
 */
package com.brarelio.SmartMO.ui.activity;

import androidx.viewbinding.ViewBinding;
import app.push.ViewFinder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarelio.SmartMO.presenter.AttendanceSettingPresenter;
import com.brarelio.SmartMO.ui.views.MyToolBar;

import contract.SettingView;

import app.binding.ListToolbarBinding;


import base.BaseActivity;

import mvp.BasePresenter;

public class AttendanceSettingActivity extends BaseActivity implements SettingView {
    public static final int DEFAULT_TYPE = 0;
    /**
     * Stays at 0 when the name is absent or empty, and that 0 is then passed to loadSettingConfig
     * if a user id is present.
     */
    public int settingType;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        int type;
        super.onCreate(savedInstanceState);
        String name = getIntent().getStringExtra("INTENT_DATA1");
        // Only "AutoPunch" (1) and "PushRemind" (2) are accepted. Any other non-empty name throws
        // IllegalArgumentException before settingType or the texts change. For example,
        // "PushRemind" with user id "42" gives settingType 2 and the call loadSettingConfig(2,
        // "42").
        if (!TextUtils.isEmpty(name)) {
            if (name == null) {
                throw new NullPointerException("Name is null");
            } else if (name.equals("AutoPunch")) {
                type = 1;
            } else if (name.equals("PushRemind")) {
                type = 2;
            } else {
                throw new IllegalArgumentException("No enum constant com.brarelio.SmartMO.app_enum.AppEnum.AttendanceSettingType." + name);
            }
            settingType = type;
            if (type == 1) {
                ((TextView) ((ListToolbarBinding) binding).toolbar.toolbarBinding.titleView).setText(2131689556);
                ((ListToolbarBinding) binding).subtitle.setText(2131689551);
            } else if (type == 2) {
                ((TextView) ((ListToolbarBinding) binding).toolbar.toolbarBinding.titleView).setText(2131689904);
                ((ListToolbarBinding) binding).subtitle.setText(2131689552);
            }
        }

        String userId = getIntent().getStringExtra("INTENT_DATA2");
        if (!TextUtils.isEmpty(userId)) {
            ((AttendanceSettingPresenter) presenter).loadSettingConfig(settingType, userId);
        }
    }

    @Override
    public final BasePresenter createPresenter() {
        return new AttendanceSettingPresenter(6);
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(2131427361, null, false);
        LinearLayout llView = (LinearLayout) view;
        // id tracks the lookup in progress, so the exception names the first view found absent
        // among the list, the subtitle text and the toolbar. The root is cast to LinearLayout
        // before any lookup.
        int id = 2131231429;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, 2131231429);
        if (recyclerView != null) {
            id = 2131231491;
            TextView textView = (TextView) ViewFinder.findChildViewById(view, 2131231491);
            if (textView != null) {
                id = 2131231607;
                MyToolBar toolBar = (MyToolBar) ViewFinder.findChildViewById(view, 2131231607);
                if (toolBar != null) {
                    return new ListToolbarBinding(llView, recyclerView, textView, toolBar);
                }
            }
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
