/*
 * Keeps a LinearLayout root, an inner sidebar LinearLayout, and a TabLayout with a ViewPager2; b()
 * returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class PagerSplitBinding implements n0.a {

    public final LinearLayout rootView;

    public final LinearLayout sidebar;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    /**
     * The first LinearLayout becomes rootView and the second the sidebar. Passing them swapped
     * compiles but makes b() return the sidebar.
     */
    public PagerSplitBinding(LinearLayout linearLayout, LinearLayout linearLayout2,
                             TabLayout tabLayout, ViewPager2 viewPager2) {
        this.rootView = linearLayout;
        this.sidebar = linearLayout2;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager2;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
