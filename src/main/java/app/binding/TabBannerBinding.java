/*
 * Keeps the views of a screen with a ConstraintLayout root: a Button, a sidebar LinearLayout, a
 * title TextView, and a TabLayout with a ViewPager2. b() returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabBannerBinding implements n0.a {

    public final ConstraintLayout rootView;

    public final Button button;

    public final LinearLayout sidebar;

    public final TabLayout tabLayout;

    public final TextView title;

    public final ViewPager2 viewPager;

    /**
     * Every parameter has a distinct type, so the compiler rejects a misordered call. The order is
     * root, button, sidebar, tabs, title, pager.
     */
    public TabBannerBinding(ConstraintLayout constraintLayout, Button button,
                            LinearLayout linearLayout, TabLayout tabLayout, TextView textView,
                            ViewPager2 viewPager2) {
        this.rootView = constraintLayout;
        this.button = button;
        this.sidebar = linearLayout;
        this.tabLayout = tabLayout;
        this.title = textView;
        this.viewPager = viewPager2;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
