/*
 * Runnable that starts weather loading for one coordinate. Kind 0 serves the weather screen: it
 * shows the resolved address, posts today's date to the view and fires five QWeather requests
 * (7-day, now, 24-hour, UV index, current air), each with its own WeatherResponseCallback code.
 * Any other kind serves a WeatherFragment: it shows the address and requests 3-day and current
 * weather. Within one run, all forecast calls share a single location string built from the
 * coordinate.
 */
package app.ui.callbacks;

import app.account.WeatherFragment;
import app.account.LocationUpdateListener;
import app.binding.HomeFragmentBinding;
import app.binding.WeatherBinding;
import app.util.CommonUtils;

import com.brarelio.SmartMO.presenter.HomePresenter;
import com.brarelio.SmartMO.presenter.TypedResultCallback;
import com.brarelio.SmartMO.presenter.WeatherPresenter;
import com.brarelio.SmartMO.presenter.WeatherResponseCallback;
import com.brarelio.SmartMO.ui.activity.WeatherActivity;
import com.qweather.sdk.QWeather;
import com.qweather.sdk.basic.Indices;
import com.qweather.sdk.basic.Lang;
import com.qweather.sdk.basic.Unit;
import com.qweather.sdk.parameter.air.AirV1Parameter;
import com.qweather.sdk.parameter.indices.IndicesParameter;
import com.qweather.sdk.parameter.weather.WeatherParameter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class WeatherLoader implements Runnable {
    public final Object target;
    public final double longitude;
    public final double latitude;
    public final int kind;

    public WeatherLoader(Object target, double longitude, double latitude, int kind) {
        this.kind = kind;
        this.target = target;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ((WeatherBinding)((WeatherActivity)target).binding).locationText.setText(CommonUtils.getAddressFromLocation(((WeatherActivity)target), longitude, latitude));

                // %f gives six decimals and Locale.US forces a dot, so latitude 31.2 and longitude
                // 121.5 give "31.200000,121.500000", with latitude first.
                String locationId = String.format(Locale.US, "%f,%f", latitude, longitude);
                WeatherPresenter weatherPresenter = (WeatherPresenter) ((WeatherActivity)target).presenter;
                // Month and day only, in the device locale; it is posted only while the presenter
                // still has a view attached.
                String today = new SimpleDateFormat("MM/dd", Locale.getDefault()).format(new Date());
                if (weatherPresenter.getView() != null) {
                    WeatherActivity view = (WeatherActivity) weatherPresenter.getView();
                    view.runOnUiThread(new WeatherTextUpdater(view, today, 1));
                }
                // One parameter object with simplified Chinese and metric units is reused for the
                // three forecast calls, and each call gets its own code, 0 to 4, in
                // WeatherResponseCallback.
                WeatherParameter parameter = new WeatherParameter(locationId).lang(Lang.ZH_HANS).unit(Unit.METRIC);
                QWeather.instance.weather7d(parameter, new WeatherResponseCallback(weatherPresenter, 0));
                QWeather.instance.weatherNow(parameter, new WeatherResponseCallback(weatherPresenter, 1));
                QWeather.instance.weather24h(parameter, new WeatherResponseCallback(weatherPresenter, 2));
                IndicesParameter indicesParameter = new IndicesParameter(locationId, Indices.UV);
                QWeather.instance.indices1d(indicesParameter, new WeatherResponseCallback(weatherPresenter, 3));
                WeatherPresenter airPresenter = (WeatherPresenter) ((WeatherActivity)target).presenter;
                // Air quality takes the raw coordinates, longitude first, not the location string
                // used above.
                AirV1Parameter airParameter = new AirV1Parameter(longitude, latitude);
                QWeather.instance.airCurrent(airParameter, new WeatherResponseCallback(airPresenter, 4));
                break;
            }
            default: {
                // The target's owner must be a WeatherFragment, or this cast fails.
                WeatherFragment fragment = (WeatherFragment) ((LocationUpdateListener) target).fragment;
                String id = String.format(Locale.US, "%f,%f", latitude, longitude);

                ((HomeFragmentBinding) fragment.binding).locationText.setText(CommonUtils.getAddressFromLocation(fragment.getActivity(), longitude, latitude));

                // Codes 2 and 3 mark the 3-day and current-weather replies for HomePresenter; the
                // same parameter object serves both calls.
                HomePresenter homePresenter = (HomePresenter) fragment.presenter;
                WeatherParameter parameter = new WeatherParameter(id).lang(Lang.ZH_HANS).unit(Unit.METRIC);
                QWeather.instance.weather3d(parameter, new TypedResultCallback(homePresenter, 2));
                QWeather.instance.weatherNow(parameter, new TypedResultCallback(homePresenter, 3));
                break;
            }
        }
    }
}
