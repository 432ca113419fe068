/*
 * Lists the history of one work report. onCreate takes a report row value from the intent and
 * keeps it in rowValue. It then asks the ApiRequests model for the history of that row's content
 * id, and a ReportHistoryCallback hands the result to the presenter. The layout must hold a list
 * LinearLayout and a toolbar, but only the list layout is placed in the binding.
 */
package com.brarelio.SmartMO.ui.activity;

import androidx.viewbinding.ViewBinding;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import base.BaseActivity;

import com.brarelio.SmartMO.model.ReportListModel;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.presenter.ReportHistoryCallback;
import com.brarelio.SmartMO.presenter.ReportHistoryPresenter;
import com.brarelio.SmartMO.ui.views.MyToolBar;

import contract.ReportHistoryView;

import databinding.ReportHistoryBinding;

import mvp.BasePresenter;


import app.push.ViewFinder;

/**
 * 汇报历史记录 Activity
 * 用于显示汇报的历史记录列表
 */
public class ReportHistoryActivity extends BaseActivity
        implements ReportHistoryView {

    public static final int DEFAULT_VALUE;

    /**
     * Set in onCreate from the "INTENT_DATA1" extra and kept for the life of the activity.
     */
    public ReportListModel.ReportListModelRow.ReportListModelRowValue rowValue;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Activity 创建时的初始化逻辑
     * 初始化页面数据
     *
     * @param savedInstanceState 保存的实例状态
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 获取传递的汇报数据
        ReportListModel.ReportListModelRow.ReportListModelRowValue value = rowValue = (ReportListModel.ReportListModelRow.ReportListModelRowValue) getIntent()
                .getSerializableExtra("INTENT_DATA1");
        // 加载汇报历史记录
        ReportHistoryPresenter historyPresenter = (ReportHistoryPresenter) presenter;
        // The content id of the passed row is the only value sent with the history request.
        String contentId = value.getContentId();
        ((ApiRequests) historyPresenter.model).getWorkReportHistory(contentId, new ReportHistoryCallback(historyPresenter));
    }

    /**
     * 创建 ViewBinding 实例（用于绑定 Activity 布局）
     *
     * @return ViewBinding 实例
     */
    @Override
    public final ViewBinding createViewBinding() {
        View view = getLayoutInflater().inflate(2131427387, null, false);
        LinearLayout root = (LinearLayout) view;
        // missingId starts at the list layout and moves to the toolbar only after the list layout
        // is found.
        int missingId = 2131231440;
        LinearLayout listLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131231440);
        if (listLayout != null) {
            missingId = 2131231607;
            // The toolbar is only checked for presence; it is not passed into
            // ReportHistoryBinding.
            if ((MyToolBar) ViewFinder.findChildViewById(view, 2131231607) != null) {
                return new ReportHistoryBinding(root, listLayout);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * 创建 Presenter 实例（用于处理业务逻辑）
     *
     * @return ReportHistoryPresenter 实例
     */
    @Override
    public final BasePresenter createPresenter() {
        return new ReportHistoryPresenter(6);
    }

}
