package com.qweather.sdk.parameter.historical;

import com.qweather.sdk.parameter.ApiParameter;

/**
 * Stand-in for the QWeather SDK's HistoricalAirParameter: the parameters of a historical air quality request. The app only names the
 * type; it makes no such request.
 */
public class HistoricalAirParameter extends ApiParameter {
}
