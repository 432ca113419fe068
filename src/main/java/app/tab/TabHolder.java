package app.tab;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

/**
 * A tab that was selected or unselected, as TabCallback passes it: its position in the row and
 * its view (the custom view the tab was given when it was made).
 */
public class TabHolder extends tabs.TabHolder {
    public final int position;
    public final View view;

    public TabHolder(TabLayout.Tab tab) {
        super(tab);
        this.position = tab.getPosition();
        this.view = tab.getCustomView();
    }
}
