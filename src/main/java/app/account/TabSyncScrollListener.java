/*
 * Keeps WorkFragment's category tabs in step with scrolling of its item list. When scrolling stops
 * at either end, the first or last tab is selected. While scrolling, the tab at the leading edge
 * of the visible range is selected. Both callbacks do nothing while suppressScroll is set, and
 * onScrolled holds scrolling true while it selects.
 */
package app.account;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView滚动监听器（同步Tab选中状态） */
public final class TabSyncScrollListener extends RecyclerView.OnScrollListener {


    public final WorkFragment fragment;
    /**
     * -1 means no previous position is known yet, so the first onScrolled call only records one.
     */
    public int lastFirstVisible = -1;

    public TabSyncScrollListener(WorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (fragment.suppressScroll) return;

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // canScrollVertically(1) is false at the bottom, which selects the last tab. The top
            // check only runs when the list is not at the bottom.
            if (!recyclerView.canScrollVertically(1)) {
                fragment.binding.categoryTabs.getTabAt(fragment.binding.categoryTabs.getTabCount() - 1).select();
            } else if (!recyclerView.canScrollVertically(-1)) {
                fragment.binding.categoryTabs.getTabAt(0).select();
            }
        }
    }

    @Override
    public final void onScrolled(RecyclerView rv, int dx, int dy) {
        if (fragment.suppressScroll) return;
        fragment.scrolling = true;
        int first = ((LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition();
        int last = ((LinearLayoutManager) rv.getLayoutManager()).findLastVisibleItemPosition();
        if (lastFirstVisible != -1) {
            // Scrolling up selects the tab at the previous first position, and scrolling down
            // selects the tab at the last visible position. For example, first moving from 3 to 4
            // with position 6 last visible selects tab 6. This assumes tab indexes match list
            // positions.
            if (first < lastFirstVisible) {
                fragment.binding.categoryTabs.getTabAt(lastFirstVisible).select();
            } else if (first > lastFirstVisible) {
                fragment.binding.categoryTabs.getTabAt(last).select();
            }
        }
        lastFirstVisible = first;
        fragment.scrolling = false;
    }

}
