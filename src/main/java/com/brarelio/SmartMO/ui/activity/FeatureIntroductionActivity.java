/*
 * Lists release notes page by page. onCreate requests the first page using pageNum and pageSize.
 * If no adapter exists yet, it then creates one, attaches it to the list and gives the refresh
 * layout FeaturePagingCallback instances bound to this activity. The binding holds the refresh
 * layout and the list inside a FrameLayout root.
 */
package com.brarelio.SmartMO.ui.activity;

import androidx.viewbinding.ViewBinding;
import app.ui.adapter.MultiTypeAdapter;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import app.binding.RefreshListBinding2;

import app.ui.callbacks.FeaturePagingCallback;

import com.google.android.material.datepicker.l_2;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.presenter.FormItemsPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import contract.FeatureListView;

import mvp.BasePresenter;


import app.push.ViewFinder;

public class FeatureIntroductionActivity extends BaseActivity implements FeatureListView {
    /**
     * pageNum starts at 1 and is public and mutable, while pageSize is fixed at 10, so the first
     * request asks for page 1 with 10 items.
     */
    public Integer pageNum = 1;
    public final Integer pageSize = 10;

    public MultiTypeAdapter adapter;

    @Override
    public final BasePresenter createPresenter() {
        return new FormItemsPresenter(6);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 获取新功能介绍数据
        FormItemsPresenter featurePresenter = (FormItemsPresenter) presenter;
        // The boxed Integer fields are unboxed here, so the same int values go to both the request
        // and its callback.
        int page = pageNum;
        int size = pageSize;
        ((ApiRequests) featurePresenter.model).getReleaseNotes(page, size, new l_2(featurePresenter, page, size));

        // 设置列表
        if (adapter == null) {
            // The request has already been sent before the adapter exists; the null check keeps an
            // existing adapter from being replaced.
            adapter = new MultiTypeAdapter(11);
            ((RefreshListBinding2) binding).list.setAdapter(adapter);
            // 设置下拉刷新
            SmartRefreshLayout refreshLayout = ((RefreshListBinding2) binding).refreshLayout;
            refreshLayout.g0 = new FeaturePagingCallback(this);
            refreshLayout.y(new FeaturePagingCallback(this));
        }

    }

    @Override
    public final ViewBinding createViewBinding() {
        View rootView = getLayoutInflater().inflate(2131427370, null, false);
        // The root is cast before any lookup, so a root that is not a FrameLayout throws
        // ClassCastException even if both child views exist.
        FrameLayout root = (FrameLayout) rootView;
        int id = 2131231413;
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewFinder.findChildViewById(rootView, 2131231413);
        if (refreshLayout != null) {
            id = 2131231429;
            RecyclerView list = (RecyclerView) ViewFinder.findChildViewById(rootView, 2131231429);
            if (list != null) {
                return new RefreshListBinding2(root, refreshLayout, list);
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
