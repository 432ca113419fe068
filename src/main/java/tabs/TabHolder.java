package tabs;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

/**
 * One tab of a tab row as the app's tab code sees it: setView gives the tab its custom view.
 * owner is the fragment whose tab row this is, for the code that reads it (ViewUpdateTask kind 13).
 */
public class TabHolder {
    public final TabLayout.Tab tab;
    public Object owner;

    public TabHolder(TabLayout.Tab tab) {
        this.tab = tab;
    }

    public final void setView(View view) {
        tab.setCustomView(view);
    }
}
