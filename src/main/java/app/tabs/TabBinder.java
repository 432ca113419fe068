package app.tabs;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Sets up the tab at a position when a TabMediator makes the tabs; bindItem gets the tab as a
 * TabHolder.
 */
public interface TabBinder extends TabLayoutMediator.TabConfigurationStrategy {

    void bindItem(TabHolder tabHolder, int position);

    @Override
    default void onConfigureTab(TabLayout.Tab tab, int position) {
        bindItem(new TabHolder(tab), position);
    }
}
