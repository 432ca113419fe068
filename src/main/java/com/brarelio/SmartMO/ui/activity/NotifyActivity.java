/*
 * Lists notices one page at a time. onCreate reads the notice type from the intent, picks the
 * toolbar title from it and requests the first page through the ItemListPresenter, using pageNum
 * and pageSize. It then builds the NoticeAdapter once, registers three delegates, attaches the
 * adapter to the RecyclerView, sets up refresh listeners on the SmartRefreshLayout and gives the
 * adapter an empty-state view. The binding that onCreate casts to RefreshToolbarBinding comes from
 * createViewBinding.
 */
package com.brarelio.SmartMO.ui.activity;

import androidx.viewbinding.ViewBinding;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.NoticeAdapter;
import app.ui.adapter.NoticeDelegate;
import base.BaseActivity;
import contract.NotifyView;
import app.binding.RefreshToolbarBinding;
import app.push.ViewFinder;
import app.ui.callbacks.NotifyCountListener;
import mvp.BasePresenter;
import request.NoticeListCallback;

import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.presenter.ItemListPresenter;
import com.brarelio.SmartMO.ui.views.EmptyStateView;
import com.brarelio.SmartMO.ui.views.MyToolBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 通知列表页面
 * 功能：
 * 1. 显示通知列表
 * 2. 支持下拉刷新和上拉加载更多
 * 3. 显示空状态提示
 */
public class NotifyActivity extends BaseActivity implements NotifyView {
    /** 当前页码 */
    public Integer pageNum = 1;
    /** 每页显示数量 */
    public final Integer pageSize = 15;

    /** 通知类型 */
    public Integer noticeType;

    /** 通知列表适配器 */
    public NoticeAdapter adapter;

    /**
     * onCreate casts the presenter to ItemListPresenter, so this must keep returning that type.
     */
    @Override
    public final BasePresenter createPresenter() {
        return new ItemListPresenter(6);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An absent NOTICE_TYPE extra yields 0, which is boxed into the Integer field.
        noticeType=getIntent().getIntExtra("NOTICE_TYPE", 0);
        // The comparison unboxes noticeType; type 1 selects one title string, and every other
        // value, including the default 0, selects the other.
        if(noticeType==1){
            ((TextView) ((RefreshToolbarBinding) binding).toolbar.binding.titleView).setText(2131689851);
        }else {
            ((TextView) ((RefreshToolbarBinding) binding).toolbar.binding.titleView).setText(2131689844);
        }

        // The first request uses pageNum 1 and pageSize 15, and the callback is given the same two
        // values plus 19 and false.
        ItemListPresenter listPresenter = (ItemListPresenter) presenter;
        ((ApiRequests) listPresenter.model).getNoticeList(noticeType,pageNum,pageSize,
                new NoticeListCallback(listPresenter,pageNum,pageSize,19,false));

        // adapter starts null, so on a new activity this block runs. The check stops a second
        // adapter and second listeners from replacing ones already set.
        if (adapter == null) {
            NoticeAdapter noticeAdapter = new NoticeAdapter();
            noticeAdapter.itemWidth = 1;
            noticeAdapter.itemHeight = 2;
            // Delegate keys 0, 1 and 2 are paired with constructor values 2, 1 and 0, in reverse
            // order.
            noticeAdapter.addDelegate(0, new NoticeDelegate(noticeAdapter, 2));
            noticeAdapter.addDelegate(1, new NoticeDelegate(noticeAdapter, 1));
            noticeAdapter.addDelegate(2, new NoticeDelegate(noticeAdapter, 0));
            noticeAdapter.typeListener = new androidx.fragment.app.v_2(6, noticeAdapter);
            adapter = noticeAdapter;
            ((RefreshToolbarBinding) binding).list.setAdapter(noticeAdapter);

            SmartRefreshLayout refreshLayout = ((RefreshToolbarBinding) binding).refreshLayout;
            // Two separate NotifyCountListener instances, both holding this activity, are
            // attached: one is stored in the layout's g0 field and the other is passed to its y
            // method.
            refreshLayout.g0 = new NotifyCountListener(this);
            refreshLayout.y(new NotifyCountListener(this));

            // 列表无数据时显示的空状态视图
            EmptyStateView emptyState = EmptyStateView.create(LayoutInflater.from(this)
                    .inflate(2131427601, ((RefreshToolbarBinding) binding).list, false));
            // The empty-state layout is inflated with the list as the parent for layout parameters
            // but is not attached to it. Its icon is replaced before the view is handed to the
            // adapter.
            Drawable drawable = getDrawable(2131558441);
            ((ImageView) emptyState.icon).setImageDrawable(drawable);
            adapter.setEmptyView((LinearLayout) emptyState.root);
        }
    }

    @Override
    public final ViewBinding createViewBinding() {
        View view = getLayoutInflater().inflate(2131427380, null, false);
        // The root is cast to FrameLayout before any lookup, so a layout with another root type
        // fails with a ClassCastException instead of the exception below.
        FrameLayout root = (FrameLayout) view;
        // As in the other bindings, id tracks the lookup in progress so that the failure message
        // names the first required view that returned null.
        int id = 2131231413;
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewFinder.findView(view, 2131231413);
        if (refreshLayout != null) {
            id = 2131231429;
            RecyclerView list = (RecyclerView) ViewFinder.findView(view, 2131231429);
            if (list != null) {
                id = 2131231608;
                MyToolBar toolBar = (MyToolBar) ViewFinder.findView(view, 2131231608);
                if (toolBar != null) {
                    return new RefreshToolbarBinding(root, refreshLayout, list, toolBar);
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
