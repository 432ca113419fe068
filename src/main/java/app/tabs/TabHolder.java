package app.tabs;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

/**
 * One tab as TabItemBinder sees it while the tabs are made: addView gives the tab its custom view.
 */
public class TabHolder extends tabs.TabHolder {

    public TabHolder(TabLayout.Tab tab) {
        super(tab);
    }

    public final void addView(View view) {
        setView(view);
    }
}
