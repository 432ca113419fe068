/*
 * Loads the user's favorites. onCreate asks the presenter's model for work form groups and routes
 * the result to a ModeResultCallback with value 4. The layout binding pairs a tab container and a
 * TabLayout with a ViewPager2. Each lookup runs in order, and the first missing view stops binding
 * with an exception naming it.
 */
package com.brarelio.SmartMO.ui.activity;

import androidx.viewbinding.ViewBinding;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import base.BaseActivity;

import app.binding.PagerSplitBinding;

import com.google.android.material.tabs.TabLayout;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.presenter.ModeResultCallback;
import com.brarelio.SmartMO.presenter.TaskDetailTypedPresenter;

import contract.FavoriteListView;

import java.util.ArrayList;

import mvp.BasePresenter;


import app.push.ViewFinder;

public class FavoriteActivity extends BaseActivity implements FavoriteListView {
    public static final int DEFAULT_FLAG = 0;


    public ArrayList favorites;


    @Override
    public final BasePresenter createPresenter() {
        return new TaskDetailTypedPresenter(6);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 获取收藏
        TaskDetailTypedPresenter favoritePresenter = (TaskDetailTypedPresenter) presenter;
        ((ApiRequests) favoritePresenter.model).getWorkFormGroups(new ModeResultCallback(favoritePresenter, 4));

    }

    @Override
    public final ViewBinding createViewBinding() {
        View rootView = getLayoutInflater().inflate(2131427369, null, false);
        // id is updated before each lookup so the exception names whichever view was not found,
        // e.g. the TabLayout's ID if only that lookup fails.
        int id = 2131231212;
        LinearLayout tabContainer = (LinearLayout) ViewFinder.findChildViewById(rootView, 2131231212);
        if (tabContainer != null) {
            // The root is cast as a LinearLayout once the tab container is found; a root of
            // another type throws ClassCastException.
            LinearLayout root = (LinearLayout) rootView;
            id = 2131231562;
            TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(rootView, 2131231562);
            if (tabLayout != null) {
                id = 2131231706;
                ViewPager2 pager = (ViewPager2) ViewFinder.findChildViewById(rootView, 2131231706);
                if (pager != null) {
                    return new PagerSplitBinding(root, tabContainer, tabLayout, pager);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
