/*
 * Shows the details of one performance assessment in a tab layout. onCreate reads a
 * PerformanceModel and an assessment type from the launching intent. When the model is present, it
 * sends a GET request carrying the model's evaluator view id and the type. The result comes back
 * through a ModeResultCallback on the presenter and reaches onDetailLoaded, which hands the data
 * to a PerformanceTabsUpdater on the UI thread. createViewBinding needs both a tab layout and a
 * view pager in the layout, or activity creation fails with an exception.
 */
package com.brarelio.SmartMO.ui.activity;

import androidx.viewbinding.ViewBinding;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import base.BaseActivity;

import app.ui.callbacks.PerformanceTabsUpdater;

import com.google.android.material.tabs.TabLayout;
import com.brarelio.SmartMO.model.PerformanceDetailModel;
import com.brarelio.SmartMO.model.PerformanceModel;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.net.HttpClient;
import com.brarelio.SmartMO.presenter.PerformanceDetailPresenter;
import com.brarelio.SmartMO.presenter.ModeResultCallback;

import contract.DetailView;

import app.binding.PerformanceTabsBinding;

import java.util.HashMap;

import mvp.BasePresenter;

import tabs.TabSelectedListener;


import app.push.ViewFinder;

public class PerformanceDetailActivity extends BaseActivity
        implements DetailView {

    /**
     * Set in onCreate from the "INTENT_DATA1" extra; when that extra is absent it stays null and
     * no detail request is sent.
     */
    public PerformanceModel performanceModel;
    public String assessmentType;

    /**
     * 详情加载成功时的回调，用于更新页面数据
     *
     * @param back 返回的详情数据
     */
    @Override
    public final void onDetailLoaded(PerformanceDetailModel back) {
        // The request callback may call this from any thread, so the tab update is posted through
        // runOnUiThread, which runs it at once if already on the UI thread.
        runOnUiThread(new PerformanceTabsUpdater(this, back));
    }

    /**
     * 设置加载状态（当前为空实现）
     *
     * @param loading 加载状态
     */
    @Override
    public final void setLoading(boolean loading) {
    }

    /**
     * 创建 ViewBinding 实例（用于绑定 Activity 布局）
     *
     * @return ViewBinding 实例
     */
    @Override
    public final ViewBinding createViewBinding() {
        View view = getLayoutInflater().inflate(2131427383, null, false);
        LinearLayout root = (LinearLayout) view;
        // missingId always holds the ID being looked up, so the exception below names the first
        // required view not found: the tab layout if it is absent, otherwise the view pager.
        int missingId = 2131231562;
        TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(view, 2131231562);
        if (tabLayout != null) {
            missingId = 2131231706;
            ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildViewById(view, 2131231706);
            if (viewPager != null) {
                return new PerformanceTabsBinding(root, tabLayout, viewPager);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * 创建 Presenter 实例（用于处理业务逻辑）
     *
     * @return PerformanceDetailPresenter 实例
     */
    @Override
    public final BasePresenter createPresenter() {
        return new PerformanceDetailPresenter(6);
    }

    /**
     * 获取业务，并加载数据（通过 Presenter 执行）
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((PerformanceTabsBinding) binding).tabLayout.addOnTabSelectedListener(new TabSelectedListener(5, this));
        ((PerformanceTabsBinding) binding).tabLayout.setTabRippleColor(null);

        // Both extras are read on every creation; assessmentType may be null if the second extra
        // was not supplied, and it is then sent as the "type" parameter unchanged.
        performanceModel = (PerformanceModel) getIntent().getSerializableExtra("INTENT_DATA1");
        assessmentType = getIntent().getStringExtra("INTENT_DATA2");
        PerformanceModel model = performanceModel;
        if (model != null) {
            // 请求考核详情
            BasePresenter detailPresenter = (PerformanceDetailPresenter) presenter;
            // The evaluator view id is turned into a string because the parameter map holds both
            // values as strings under the keys "id" and "type".
            String id = String.valueOf(model.getEvaluatorViewId());
            String type = assessmentType;
            ApiRequests api = (ApiRequests) detailPresenter.model;
            ModeResultCallback callback = new ModeResultCallback(detailPresenter, 9);
            HashMap params = new HashMap<>();
            params.put("id", id);
            params.put("type", type);
            HttpClient.getInstance().get(api.client, "/v1/mobile/performance/assessment", params, true, PerformanceDetailModel.class, callback);
        }
        // Set at the end of onCreate whether or not a request was sent.
        stateEnabled = true;
    }
}
