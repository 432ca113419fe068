package M1;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

/**
 * Stand-in for Material's TabLayout.Tab under its shrunk name M1.g_2. Every tab that TabLayout
 * makes is one of these, so a tab got either way can be used as both.
 */
public class g_2 extends TabLayout.Tab {

    /** Shrunk name of setCustomView(View). */
    public g_2 b(View view) {
        setCustomView(view);
        return this;
    }
}
