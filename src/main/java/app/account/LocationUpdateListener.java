/*
 * Receives location updates and forwards them to one of two fragments, chosen by an index fixed at
 * construction. For index 0 the fragment must be a WeatherFragment: the location is stored in
 * lastLocation and a WeatherLoader built from the coordinates runs on the UI thread. A
 * startup-config request is also sent, and its callback gets the same coordinates. Any other index
 * casts the fragment to PunchFragment and hands the location to its locationCallback when one is
 * set.
 */
package app.account;

import android.location.Location;
import android.location.LocationListener;

import app.base.BaseFragment;
import app.ui.callbacks.MultiCallback;
import app.ui.callbacks.WeatherLoader;

import com.brarelio.SmartMO.model.ConfigModel;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.net.HttpClient;
import com.brarelio.SmartMO.presenter.HomePresenter;
import com.brarelio.SmartMO.presenter.LocationConfigCallback;

public final class LocationUpdateListener implements LocationListener {

    public final int index;
    public final BaseFragment fragment;

    public LocationUpdateListener(BaseFragment baseFragment, int i) {
        this.index = i;
        this.fragment = baseFragment;
    }

    @Override
    public final void onLocationChanged(Location location) {
        MultiCallback multiCallback;
        switch (this.index) {
            case 0:
                WeatherFragment weatherFragment = (WeatherFragment) this.fragment;
                // Updates arriving after the fragment has detached, or null locations, are dropped
                // before any state changes.
                if (weatherFragment.getActivity() == null || location == null) {
                    return;
                }
                weatherFragment.lastLocation = location;
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                weatherFragment.getActivity().runOnUiThread(new WeatherLoader(this, latitude, longitude, 1));
                HomePresenter homePresenter = (HomePresenter) weatherFragment.presenter;
                ApiRequests apiRequests = (ApiRequests) homePresenter.model;
                LocationConfigCallback locationConfigCallback = new LocationConfigCallback(homePresenter, latitude, longitude);
                // This request goes out for every delivered update, not only the first one.
                HttpClient.getInstance().request(apiRequests.client, "/v1/mobile/startup/getConfig", 2, null, 1, ConfigModel.class, false, false, Boolean.FALSE, locationConfigCallback);
                return;
            default:
                PunchFragment punchFragment = (PunchFragment) this.fragment;
                multiCallback = punchFragment.locationCallback;
                if (multiCallback != null) {
                    multiCallback.requestTodayStatus(location);
                    return;
                }
                return;
        }
    }
}
