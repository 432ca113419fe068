/*
 * Pairs a TabLayout with a ViewPager2 under one LinearLayout root as final fields set by the
 * constructor; b() returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** Views of layout activity_performance_detail: tabLayout, viewPager. */
public final class PerformanceTabsBinding implements n0.a {

    public final LinearLayout rootView;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    /**
     * Nothing here links tabLayout to viewPager, so any code that keeps them in step must do it
     * after construction.
     */
    public PerformanceTabsBinding(LinearLayout linearLayout, TabLayout tabLayout,
                                  ViewPager2 viewPager2) {
        this.rootView = linearLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager2;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
