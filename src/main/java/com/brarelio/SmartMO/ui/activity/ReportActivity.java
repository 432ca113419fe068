/*
 * Hosts a two-tab screen whose pages are a FormListFragment and a HomeFragment in a ViewPager2,
 * with swiping turned off. onCreate stores two TabbarModel entries (icon, selected icon, title
 * resource) in the presenter's reportItems list and builds the fragment list on the activity. Both
 * lists are then given to the pager adapter, the tab mediator and the tab-selection listener.
 * Because of this, the position of each tab model must match the position of its fragment. All of
 * this setup runs only while the presenter has a view attached.
 */
package com.brarelio.SmartMO.ui.activity;

import androidx.viewbinding.ViewBinding;
import app.ui.adapter.TabPagerAdapter;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.emoji2.text.l_2;
import androidx.viewpager2.widget.ViewPager2;

import base.BaseActivity;

import app.ui.callbacks.TabItemBinder;
import app.ui.callbacks.TabbarBinder;

import com.google.android.material.tabs.TabLayout;
import com.brarelio.SmartMO.model.TabbarModel;
import com.brarelio.SmartMO.presenter.ReportListPresenter;
import com.brarelio.SmartMO.ui.views.MyToolBar;

import contract.ReportView;

import app.binding.TabPagerBinding;

import app.account.FormListFragment;
import app.account.HomeFragment;

import java.util.ArrayList;

import mvp.BasePresenter;

import tabs.TabMediator;


import app.push.ViewFinder;

public class ReportActivity extends BaseActivity
        implements ReportView {

    public static final int DEFAULT_VALUE;

    /**
     * Pager pages in tab order, built in onCreate; the adapter is given this same list object.
     */
    public ArrayList fragments;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Activity 创建时的初始化逻辑（onCreate 回调）
     * 承担：初始化 Tab 标签、ViewPager2 适配器，绑定 Tab 与 Fragment 联动的核心逻辑
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReportListPresenter reportPresenter = (ReportListPresenter) presenter;
        // If the presenter has no view, the whole setup is skipped and the pager is left without
        // an adapter.
        if (reportPresenter.getView() != null) {
            // 准备 Tab 标签数据
            ArrayList tabList = reportPresenter.reportItems = new ArrayList<>();
            Integer firstIcon = 2131558617;
            Integer firstSelectedIcon = 2131558618;
            Integer firstTitle = 2131690018;
            // First tab entry, matched with the FormListFragment added at index 0.
            tabList.add(new TabbarModel(firstIcon, firstSelectedIcon, firstTitle));
            ArrayList presenterTabs = reportPresenter.reportItems;
            Integer secondIcon = 2131558607;
            Integer secondSelectedIcon = 2131558608;
            Integer secondTitle = 2131690008;
            // Second tab entry, matched with the HomeFragment added at index 1.
            presenterTabs.add(new TabbarModel(secondIcon, secondSelectedIcon, secondTitle));
            ReportView reportView = (ReportView) reportPresenter.getView();
            ArrayList items = reportPresenter.reportItems;
            // The presenter's view is cast back to ReportActivity, so the fragments and binding
            // used below belong to the activity the presenter holds.
            ReportActivity activity = (ReportActivity) reportView;
            activity.fragments = new ArrayList<>();

            FormListFragment formListFragment = new FormListFragment();
            activity.fragments.add(formListFragment);

            HomeFragment homeFragment = new HomeFragment();
            activity.fragments.add(homeFragment);

            ArrayList fragmentList = activity.fragments;
            TabPagerAdapter adapter = new TabPagerAdapter(activity, 6);
            // The adapter is given the list after both fragments have been added, so it sees
            // exactly two pages, in the same order as the two tab entries.
            adapter.fragments = fragmentList;
            //设置普通Adapter
            ((TabPagerBinding) activity.binding).viewPager.setAdapter(adapter);
            //禁止滑动切换
            ((TabPagerBinding) activity.binding).viewPager.setUserInputEnabled(false);

            //TabLayout和ViewPager结合使用
            TabPagerBinding tabBinding = (TabPagerBinding) activity.binding;
            TabLayout tabLayout = tabBinding.tabLayout;
            TabItemBinder tabItemBinder = new TabItemBinder(activity, items, 5);
            ViewPager2 viewPager = tabBinding.viewPager;
            // The adapter is set on the pager before attach is called, so the mediator works
            // against an adapter that already holds both pages.
            new TabMediator(tabLayout, viewPager, tabItemBinder).attach();
            //取消指示器的长度
            ((TabPagerBinding) activity.binding).tabLayout.setSelectedTabIndicatorHeight(0);
            //绑定选中状态监听器，动态设置Tab图标
            ((TabPagerBinding) activity.binding).tabLayout.addOnTabSelectedListener(new TabbarBinder(activity, items, 1));
            //取消波纹效果
            ((TabPagerBinding) activity.binding).tabLayout.setTabRippleColor(null);

            // 初始化页面
            ((TabPagerBinding) activity.binding).viewPager.post(new l_2(5));
        }
    }

    /**
     * 创建 ViewBinding 实例（用于绑定 Activity 布局）
     *
     * @return ViewBinding 实例
     */
    @Override
    public final ViewBinding createViewBinding() {
        View view = getLayoutInflater().inflate(2131427386, null, false);
        LinearLayout root = (LinearLayout) view;
        // The lookups run toolbar, tab layout, view pager; missingId follows them, so the
        // exception names the first one missing.
        int missingId = 2131231324;
        MyToolBar toolBar = (MyToolBar) ViewFinder.findChildViewById(view, 2131231324);
        if (toolBar != null) {
            missingId = 2131231562;
            TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(view, 2131231562);
            if (tabLayout != null) {
                missingId = 2131231706;
                ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildViewById(view, 2131231706);
                if (viewPager != null) {
                    // The binding takes the view pager before the tab layout, the reverse of the
                    // lookup order.
                    return new TabPagerBinding(root, viewPager, tabLayout, toolBar);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * 创建 Presenter 实例（用于处理业务逻辑）
     *
     * @return ReportListPresenter 实例
     */
    @Override
    public final BasePresenter createPresenter() {
        return new ReportListPresenter(6);
    }
}
