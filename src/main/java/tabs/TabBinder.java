package tabs;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Sets up the tab at a position when a TabMediator makes the tabs; bind gets the tab as a
 * TabHolder.
 */
public interface TabBinder extends TabLayoutMediator.TabConfigurationStrategy {

    void bind(TabHolder tabHolder, int position);

    @Override
    default void onConfigureTab(TabLayout.Tab tab, int position) {
        bind(new TabHolder(tab), position);
    }
}
