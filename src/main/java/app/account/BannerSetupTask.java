/*
 * Sets up one of two image carousels on a WeatherFragment when run. It builds a BannerImageAdapter
 * over the stored list, attaches it to the carousel chosen by mode, adds a rectangle indicator and
 * then registers a click callback. The fragment's binding must already hold a HomeFragmentBinding,
 * because it is cast without a null check.
 */
package app.account;

import com.youth.banner.indicator.RectangleIndicator;

import java.util.List;

import app.binding.HomeFragmentBinding;
import app.ui.adapter.BannerImageAdapter;
import app.ui.callbacks.MultiCallback;
import app.util.CommonUtils;

public final class BannerSetupTask implements Runnable {
    public final int mode;
    public final WeatherFragment fragment;
    /**
     * Raw list handed straight to the adapter; it is neither copied nor checked for emptiness
     * here.
     */
    public final List banners;

    public BannerSetupTask(WeatherFragment weatherFragment, List list, int mode) {
        this.mode = mode;
        this.fragment = weatherFragment;
        this.banners = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 targets firstBanner with adapter variant 3 and callback code 20. Every other
        // value takes the default branch, which uses secondBanner, variant 1 and code 21.
        switch (this.mode) {
            case 0:
                BannerImageAdapter bannerImageAdapter = new BannerImageAdapter(3, this.banners);
                // The lifecycle observer is tied to the fragment's activity, and the 6 dp and 24
                // dp indicator widths are converted through its context, so the fragment must be
                // attached.
                WeatherFragment weatherFragment = this.fragment;
                ((HomeFragmentBinding) weatherFragment.binding).firstBanner.addBannerLifecycleObserver(weatherFragment.getActivity()).setAdapter(bannerImageAdapter).setIndicator(new RectangleIndicator(weatherFragment.getActivity())).setIndicatorWidth(CommonUtils.dpToPx(weatherFragment.getContext(), 6.0f), CommonUtils.dpToPx(weatherFragment.getContext(), 24.0f));
                // The listener is set after the adapter is attached, and it receives this task, so
                // it can reach the fragment and the list through the public fields.
                bannerImageAdapter.setOnBannerListener(new MultiCallback(20, this));
                return;
            default:
                BannerImageAdapter bannerImageAdapter2 = new BannerImageAdapter(1, this.banners);
                WeatherFragment weatherFragment2 = this.fragment;
                ((HomeFragmentBinding) weatherFragment2.binding).secondBanner.addBannerLifecycleObserver(weatherFragment2.getActivity()).setAdapter(bannerImageAdapter2).setIndicator(new RectangleIndicator(weatherFragment2.getActivity())).setIndicatorWidth(CommonUtils.dpToPx(weatherFragment2.getContext(), 6.0f), CommonUtils.dpToPx(weatherFragment2.getContext(), 24.0f));
                bannerImageAdapter2.setOnBannerListener(new MultiCallback(21, this));
                return;
        }
    }
}
