/*
 * Runnable that fills WorkFragment's home views from a list, run on the UI thread. Type 0 builds
 * the banner carousel with a rectangle indicator and click handling. Any other type builds the
 * category tabs and the category item list, and hides the tab, indicator and list sections when
 * the list is empty.
 */
package app.account;

import android.view.View;

import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.ui.adapter.BannerImageAdapter;
import app.ui.adapter.DayRecordAdapter;
import app.ui.callbacks.MultiCallback;
import app.ui.callbacks.TabSelectedListener;
import app.util.CommonUtils;

import com.brarelio.SmartMO.net.ReportItemConsumer;
import com.brarelio.SmartMO.ui.views.EmptyStateView;

public final class HomeUpdateTask implements Runnable {

    public final int type;
    public final WorkFragment fragment;
    public final List items;

    public HomeUpdateTask(WorkFragment fragment, List items, int type) {
        this.type = type;
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                // The banner adapter is given the items list as is.
                BannerAdapter bannerAdapter = new BannerImageAdapter(3, items);
                Banner banner = fragment.binding.banner.addBannerLifecycleObserver(fragment.getActivity()).setAdapter(bannerAdapter);
                // The indicator size arguments are 6dp and 24dp, converted to pixels with the
                // fragment's resources.
                banner.setIndicator(new RectangleIndicator(fragment.getActivity()))
                        .setIndicatorWidth(CommonUtils.dpToPx(fragment.p(), 6.0F), CommonUtils.dpToPx(fragment.p(), 24.0F));

                // Banner clicks are routed through a MultiCallback built with 25 and this task, so
                // the handler can reach the fragment and items held here.
                bannerAdapter.setOnBannerListener(new MultiCallback(25, this));
                break;

            default:
                if (!CommonUtils.isListEmpty(items)) {
                    fragment.binding.indicatorSection.setVisibility(View.VISIBLE);
                    fragment.binding.tabsSection.setVisibility(View.VISIBLE);

                    // One AtomicInteger is shared by every forEach call, so ReportItemConsumer can
                    // keep a count across the items it processes.
                    AtomicInteger groupId = new AtomicInteger();
                    items.forEach(new ReportItemConsumer(fragment, groupId, 2));
                    fragment.binding.categoryTabs.addOnTabSelectedListener(new TabSelectedListener(7, this.fragment));
                    // A null ripple colour removes the press ripple from the tabs.
                    fragment.binding.categoryTabs.setTabRippleColor(null);
                } else {
                    fragment.binding.tabsSection.setVisibility(View.GONE);
                    fragment.binding.indicatorSection.setVisibility(View.GONE);
                }

                // The same emptiness test is applied again, this time to the item list's
                // visibility.
                if (CommonUtils.isListEmpty(items)) {
                    fragment.binding.itemList.setVisibility(View.GONE);
                } else {
                    fragment.binding.itemList.setVisibility(View.VISIBLE);
                    // The adapter is created only once. Later runs with a non-empty list leave the
                    // existing adapter and its items unchanged.
                    if (fragment.categoryAdapter == null) {
                        fragment.categoryAdapter = new DayRecordAdapter(1);
                        fragment.binding.itemList.setAdapter(fragment.categoryAdapter);
                        fragment.categoryAdapter.setItems(items);
                        fragment.categoryAdapter.selectedKey = new EmptyStateView(fragment, items, 16);
                    }
                }
                break;
        }
    }
}
