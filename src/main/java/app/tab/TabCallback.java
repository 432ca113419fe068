package app.tab;

import com.google.android.material.tabs.TabLayout;

/**
 * Listens to a tab row's selection: onSelectTab for the tab that became selected, onBindTab for
 * the one that lost the selection (it gets its plain look back). A reselected tab changes nothing.
 */
public interface TabCallback extends TabLayout.OnTabSelectedListener {

    void onBindTab(TabHolder tabHolder);

    void onSelectTab(TabHolder tabHolder);

    @Override
    default void onTabSelected(TabLayout.Tab tab) {
        onSelectTab(new TabHolder(tab));
    }

    @Override
    default void onTabUnselected(TabLayout.Tab tab) {
        onBindTab(new TabHolder(tab));
    }

    @Override
    default void onTabReselected(TabLayout.Tab tab) {
    }
}
