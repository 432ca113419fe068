package com.brarelio.SmartMO.ui.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.brarelio.SmartMO.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import app.account.PerformanceFragment;
import app.account.PerformanceListFragment;
import app.constant.PerformanceListType;
import app.ui.adapter.TabPagerAdapter;
import app.ui.callbacks.TabItemBinder;
import base.BaseActivity;
import mvp.BasePresenter;
import tabs.TabMediator;

/**
 * The performance module, opened from the workbench's PERFORMANCE app. Three tabs, each a page
 * of the pager: the user's own assessments ("我的绩效"), the assessments the user has to score
 * ("我的考评"), both PerformanceListFragment pages, and the assessment distribution chart
 * (PerformanceFragment). A tap on an assessment opens PerformanceDetailActivity. The tab titles
 * are plain texts built by TabItemBinder case 4; the selected one is bold in the accent colour.
 */
public class PerformanceActivity extends BaseActivity {
    /** The tab shown first. */
    public static final int INITIAL_TAB = 0;
    /** Title of the tab listing the assessments the user has to score. */
    private static final String TO_EVALUATE_TITLE = "我的考评";

    public ArrayList fragments;
    public ArrayList titles;

    @Override
    public final BasePresenter createPresenter() {
        // The pages load their own data; the screen itself sends no request.
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance_detail);
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        ViewPager2 viewPager = findViewById(R.id.view_pager);

        fragments = new ArrayList();
        titles = new ArrayList();
        fragments.add(listFragment(PerformanceListType.MY_PERFORMANCE));
        titles.add(getString(R.string.my_performance));
        fragments.add(listFragment(PerformanceListType.TO_EVALUATE));
        titles.add(TO_EVALUATE_TITLE);
        fragments.add(new PerformanceFragment());
        titles.add(getString(R.string.lbl_assessment_distribution));

        viewPager.setAdapter(new TabPagerAdapter(this, fragments));
        new TabMediator(tabLayout, viewPager, new TabItemBinder(this, titles, 4)).attach();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                styleTitle(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                styleTitle(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        viewPager.setCurrentItem(INITIAL_TAB, false);
    }

    /** A list page for the given list type, which it reads from its arguments. */
    private static PerformanceListFragment listFragment(PerformanceListType type) {
        PerformanceListFragment fragment = new PerformanceListFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("performanceListType", type);
        fragment.setArguments(arguments);
        return fragment;
    }

    /** Gives a tab's title the selected (bold, accent) or the plain look TabItemBinder gives at bind time. */
    private void styleTitle(TabLayout.Tab tab, boolean selected) {
        TextView title = findTitle(tab.getCustomView() != null ? tab.getCustomView() : tab.view);
        if (title == null) {
            return;
        }
        title.setTextColor(getColor(selected ? R.color.text_accent : R.color.tab_unselected_text));
        title.setTypeface(Typeface.create(title.getTypeface(), selected ? Typeface.BOLD : Typeface.NORMAL));
    }

    private static TextView findTitle(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTitle(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
