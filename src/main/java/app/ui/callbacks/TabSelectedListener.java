package app.ui.callbacks;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.account.DeferredTask;
import app.account.WorkFragment;

import com.google.android.material.tabs.TabLayout;

/**
 * Told when the selection of a tab row moves; the kind says which screen's tabs.
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final int kind;
    /** The fragment whose tabs these are (kind 7: the workbench). */
    public final Object targetFragment;

    public TabSelectedListener(int kind, Object targetFragment) {
        this.kind = kind;
        this.targetFragment = targetFragment;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        switch (this.kind) {
            // Workbench categories: the tab turns bold and, when the user picked it (not the list
            // scrolling past it), the list jumps to that category. The list's own tab syncing is
            // held off until the jump has been laid out (DeferredTask 3 lets it go).
            case 7: {
                WorkFragment fragment = (WorkFragment) this.targetFragment;
                style(tab, fragment, true);
                if (fragment.scrolling || fragment.binding == null) {
                    return;
                }
                fragment.suppressScroll = true;
                ((LinearLayoutManager) fragment.binding.itemList.getLayoutManager()).scrollToPositionWithOffset(tab.getPosition(), 0);
                fragment.binding.itemList.post(new DeferredTask(3, this));
                return;
            }
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        switch (this.kind) {
            case 7:
                style(tab, (WorkFragment) this.targetFragment, false);
                return;
        }
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    // The selected category is bold in its highlight colour, the others normal (as
    // ReportItemConsumer first styles them).
    private static void style(TabLayout.Tab tab, WorkFragment fragment, boolean selected) {
        View view = tab.getCustomView();
        if (!(view instanceof TextView) || fragment.getActivity() == null) {
            return;
        }
        TextView text = (TextView) view;
        text.setTextColor(fragment.getActivity().getColor(selected ? 2131034127 : 2131034141));
        text.setTypeface(Typeface.create(text.getTypeface(), selected ? 1 : 0));
    }
}
