package tabs;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Keeps a tab row in step with a pager: attach() makes one tab per page, each set up by the
 * binder, and from then on a selected tab turns the pager and a turned page selects its tab.
 */
public class TabMediator extends TabLayoutMediator {

    public TabMediator(TabLayout tabLayout, ViewPager2 viewPager, TabConfigurationStrategy binder) {
        super(tabLayout, viewPager, binder);
    }
}
