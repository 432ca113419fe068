package com.qweather.sdk;

import com.qweather.sdk.response.error.ErrorResponse;

/**
 * Stand-in for the QWeather SDK's Callback: the answer to one QWeather request, given on the main
 * looper. onSuccess gets the response object of the request's kind (WeatherNowResponse,
 * WeatherDailyResponse, ...); onFailure an HTTP answer other than 200; onException a failure to
 * reach the host or to read its answer.
 */
public interface Callback {

    void onSuccess(Object response);

    void onFailure(ErrorResponse errorResponse);

    void onException(Throwable throwable);
}
