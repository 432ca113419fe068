package androidx.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.ApprovalCenterFragment;
import app.account.PageSwitchTask;
import app.account.PerformanceListFragment;
import app.binding.BannerTabBinding;
import app.binding.ItemContentListBinding;
import app.binding.MainTabsBinding;

import com.brarelio.SmartMO.ui.activity.MainActivity;
import com.brarelio.SmartMO.ui.views.FilterDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Posted UI steps of the app, picked by kind (the last constructor argument). target is the
 * screen or dialog, arg and index what the step needs: kind 3 centres a filter dialog's selected
 * row once it is laid out, 5 opens a main tab (and an approval sub-tab) from an intent, 6 shows a
 * page of the performance list.
 */
public final class l_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;
    public final int index;

    public l_2(Object target, Object arg, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.index = index;
    }

    public l_2(Object target, int index, Object arg, int kind) {
        this(target, arg, index, kind);
    }

    @Override
    public final void run() {
        switch (kind) {
            // The selected row of the filter list has been scrolled into view: centre it now that
            // its height is known
            case 3: {
                LinearLayoutManager manager = (LinearLayoutManager) arg;
                RecyclerView listView = ((ItemContentListBinding) ((FilterDialog) target).binding).listView;
                View row = manager.findViewByPosition(index);
                if (row != null) {
                    manager.scrollToPositionWithOffset(index, (listView.getHeight() - row.getHeight()) / 2);
                }
                return;
            }
            // Shows main tab index. APPROVAL_SELECT_TAB picks the approval page's tab: at once
            // when its tabs exist, otherwise when they are built (selectedIndex waits for them)
            case 5: {
                MainActivity activity = (MainActivity) target;
                ((BannerTabBinding) activity.binding).viewPager.setCurrentItem(index, false);
                Intent intent = (Intent) arg;
                if (intent.hasExtra("APPROVAL_SELECT_TAB") && activity.fragments != null) {
                    int tab = intent.getIntExtra("APPROVAL_SELECT_TAB", 0);
                    for (Object fragment : activity.fragments) {
                        if (fragment instanceof ApprovalCenterFragment) {
                            ApprovalCenterFragment approval = (ApprovalCenterFragment) fragment;
                            if (approval.taskFragments != null && approval.binding != null) {
                                ((MainTabsBinding) approval.binding).pager.post(new PageSwitchTask(approval, tab, 0));
                            } else {
                                approval.selectedIndex = tab;
                            }
                        }
                    }
                }
                return;
            }
            // One page of assessments: page 1 replaces the list, later pages add to it; the empty
            // view shows when the server counts no records (index is the total)
            default: {
                PerformanceListFragment fragment = (PerformanceListFragment) target;
                List rows = arg == null ? new ArrayList() : (List) arg;
                ArrayList items = new ArrayList();
                if (fragment.pageNum != 1) {
                    items.addAll(fragment.adapter.items);
                }
                items.addAll(rows);
                fragment.adapter.setItems(items);
                fragment.adapter.k(index == 0);
                return;
            }
        }
    }
}
