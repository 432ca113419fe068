package editor;

import com.brarelio.SmartMO.ui.activity.LoginActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Sets up the tabs that a TabLayoutMediator makes; the kind says which screen's tabs.
 */
public final class EditorLinkCallback implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    public final Object target;

    public EditorLinkCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        switch (this.kind) {
            // The login tabs: SMS code, then password, titled in the same order as the pages.
            case 7: {
                tab.setText(((LoginActivity) this.target).tabTitles[position]);
                return;
            }
        }
    }
}
