/*
 * Holds a LinearLayout root, a TabLayout, a ViewPager2 and one MyToolBar reachable through two
 * fields; b() returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brarelio.SmartMO.ui.views.MyToolBar;

public final class TabPagerBinding implements n0.a {

    public final LinearLayout rootView;

    public final TabLayout tabLayout;

    public final MyToolBar toolbar;

    // The same toolbar as toolbar; the tab binders read it under this name.
    public final MyToolBar header;

    public final ViewPager2 viewPager;

    /**
     * The pager is taken before the tab layout, unlike the field order. The single toolbar
     * argument is stored in both toolbar fields, so the two fields cannot refer to different
     * toolbars.
     */
    public TabPagerBinding(LinearLayout linearLayout, ViewPager2 viewPager2, TabLayout tabLayout,
                           MyToolBar myToolBar) {
        this.rootView = linearLayout;
        this.tabLayout = tabLayout;
        this.toolbar = myToolBar;
        this.header = myToolBar;
        this.viewPager = viewPager2;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
