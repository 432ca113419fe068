/*
 * Serves several requests through one class, acting both as the app's ResultCallback and as the
 * QWeather SDK Callback, told apart by the type chosen at construction. onSuccess2 reads app
 * results, type 0 as UserInfoModel and any other as NewFlagModel; onSuccess reads SDK results,
 * type 2 as WeatherDailyResponse and any other as WeatherNowResponse. Each result goes to the
 * WeatherFragment's activity as a ViewUpdateTask on its UI thread, only while the presenter has a
 * view and the fragment an activity. Errors and raw model results are dropped.
 */
package com.brarelio.SmartMO.presenter;

import com.brarelio.SmartMO.model.NetBaseModel;
import com.brarelio.SmartMO.model.NewFlagModel;
import com.brarelio.SmartMO.model.UserInfoModel;
import com.brarelio.SmartMO.net.ResultCallback;
import com.qweather.sdk.Callback;
import com.qweather.sdk.response.error.ErrorResponse;
import com.qweather.sdk.response.weather.WeatherDailyResponse;
import com.qweather.sdk.response.weather.WeatherNowResponse;
import app.account.ViewUpdateTask;
import app.account.WeatherFragment;
import app.util.CommonUtils;

import java.io.IOException;

public final class TypedResultCallback implements ResultCallback, Callback {

    // Selects which request this callback serves.
    public final int type;
    public final HomePresenter presenter;

    public TypedResultCallback(HomePresenter homePresenter, int i) {
        this.type = i;
        this.presenter = homePresenter;
    }

    private final void onModelLoaded(NetBaseModel netBaseModel) {
    }

    private final void onModelReceived(NetBaseModel netBaseModel) {
    }

    private final void onThrowable(Throwable th) {
    }

    private final void onIoFailure(IOException iOException) {
    }

    private final void onIoError(IOException iOException) {
    }

    private final void onErrorResponse(ErrorResponse errorResponse) {
    }

    private final void onErrorDetail(ErrorResponse errorResponse) {
    }

    @Override
    public void onSuccess2(Object obj) {
        switch (this.type) {
            case 0:
                UserInfoModel userInfoModel = (UserInfoModel) obj;
                if (this.presenter.getView() != null) {
                    WeatherFragment weatherFragment = (WeatherFragment) this.presenter.getView();
                    // getActivity() is null once the fragment is detached, so a late response is
                    // dropped instead of throwing.
                    if (weatherFragment.getActivity() != null) {
                        weatherFragment.getActivity().runOnUiThread(new ViewUpdateTask(weatherFragment, userInfoModel, 1));
                    }
                }
                return;
            default:
                // Any non-zero type is read as NewFlagModel, so only the user info request may use
                // type 0 here.
                NewFlagModel newFlagModel = (NewFlagModel) obj;
                if (this.presenter.getView() != null) {
                    WeatherFragment weatherFragment2 = (WeatherFragment) this.presenter.getView();
                    if (weatherFragment2.getActivity() != null) {
                        weatherFragment2.getActivity().runOnUiThread(new ViewUpdateTask(weatherFragment2, newFlagModel, 0));
                    }
                }
                return;
        }
    }

    @Override
    public void onError(IOException iOException) {
        int type = this.type;
    }

    @Override
    public void onFailure(ErrorResponse errorResponse) {
        int type = this.type;
    }

    @Override
    public void onException(Throwable th) {
        // Only type 2 stays silent; every other type prints the stack trace.
        switch (this.type) {
            case 2:
                break;
            default:
                th.printStackTrace();
                break;
        }
    }

    @Override
    public void onModelResult(NetBaseModel netBaseModel) {
        int type = this.type;
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.type) {
            case 2:
                WeatherDailyResponse response = (WeatherDailyResponse) obj;
                if (this.presenter.getView() != null) {
                    WeatherFragment weatherFragment = (WeatherFragment) this.presenter.getView();
                    // A daily response is also dropped when CommonUtils.isListEmpty reports its
                    // list empty.
                    if (weatherFragment.getActivity() != null && !CommonUtils.isListEmpty(response.getDaily())) {
                        weatherFragment.getActivity().runOnUiThread(new ViewUpdateTask(weatherFragment, response, 2));
                    }
                }
                return;
            default:
                // Every type other than 2 lands here, so only the current-weather request may use
                // those types.
                WeatherNowResponse response2 = (WeatherNowResponse) obj;
                if (this.presenter.getView() != null) {
                    WeatherFragment weatherFragment2 = (WeatherFragment) this.presenter.getView();
                    // Here isAdded() is checked too, so a response arriving after the fragment is
                    // removed is dropped.
                    if (weatherFragment2.getActivity() != null && weatherFragment2.isAdded()) {
                        weatherFragment2.getActivity().runOnUiThread(new ViewUpdateTask(weatherFragment2, response2, 3));
                    }
                }
                return;
        }
    }
}
