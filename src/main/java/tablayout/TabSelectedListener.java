package tablayout;

import com.google.android.material.tabs.TabLayout;

/**
 * Told when the selection of a tab row moves; the kind says which screen's tabs.
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final int kind;
    public final Object target;

    public TabSelectedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        switch (this.kind) {
            // Login (SMS code / password): the pager already follows the tab through the
            // mediator, and the code shows nothing more to do.
            case 3:
                return;
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
