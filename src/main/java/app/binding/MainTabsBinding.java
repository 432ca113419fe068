/*
 * Holds two LinearLayouts, a MyToolBar, an EmptyStateView, a TabLayout, two TextViews and a
 * ViewPager2 under a root FrameLayout. The constructor stores nine arguments in ten fields, and b
 * returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.brarelio.SmartMO.ui.views.EmptyStateView;
import com.brarelio.SmartMO.ui.views.MyToolBar;
import com.google.android.material.tabs.TabLayout;

/** Views of layout fragment_approval_center: filters, search, status tabs, pager. */
public final class MainTabsBinding implements n0.a {

    public final FrameLayout rootView;

    public final LinearLayout processFilter;

    public final LinearLayout statusFilter;

    public final MyToolBar toolBar;

    public final EmptyStateView searchBar;

    public final TabLayout tabLayout;

    public final TextView titleText;

    public final TextView countText;

    public final ViewPager2 pager;

    // The same view as pager; the code reads it under both names.
    public final ViewPager2 viewPager;

    /**
     * The LinearLayouts map first to processFilter and second to statusFilter. The TextViews map
     * first to titleText and second to countText.
     */
    public MainTabsBinding(FrameLayout frameLayout, LinearLayout linearLayout,
                           LinearLayout linearLayout2, MyToolBar myToolBar,
                           EmptyStateView emptyStateView, TabLayout tabLayout, TextView textView,
                           TextView textView2, ViewPager2 viewPager2) {
        this.rootView = frameLayout;
        this.processFilter = linearLayout;
        this.statusFilter = linearLayout2;
        this.toolBar = myToolBar;
        this.searchBar = emptyStateView;
        this.tabLayout = tabLayout;
        this.titleText = textView;
        this.countText = textView2;
        // Both assignments use the same argument, so setting an adapter or page through either
        // field acts on the one ViewPager2.
        this.pager = viewPager2;
        this.viewPager = viewPager2;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
