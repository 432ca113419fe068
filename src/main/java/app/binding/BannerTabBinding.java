/*
 * Holds final references to the views under a FrameLayout root: a Banner, an inner FrameLayout, an
 * icon, and a TabLayout paired with a ViewPager2. b() returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

public final class BannerTabBinding implements n0.a {

    public final FrameLayout rootView;

    public final Banner banner;

    public final FrameLayout container;

    public final ImageView icon;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    /**
     * Two FrameLayouts come first. The outer one becomes rootView and the second becomes the inner
     * container, so swapping them compiles but makes b() return the wrong view.
     */
    public BannerTabBinding(FrameLayout frameLayout, FrameLayout frameLayout2,
                            Banner banner, ImageView imageView, TabLayout tabLayout,
                            ViewPager2 viewPager2) {
        this.rootView = frameLayout;
        this.container = frameLayout2;
        this.banner = banner;
        this.icon = imageView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager2;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
