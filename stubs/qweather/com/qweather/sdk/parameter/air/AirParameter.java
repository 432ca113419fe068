package com.qweather.sdk.parameter.air;

import com.qweather.sdk.parameter.ApiParameter;

/**
 * Stand-in for the QWeather SDK's AirParameter: the parameters of a air quality (v7) request. The app only names the
 * type; it makes no such request.
 */
public class AirParameter extends ApiParameter {
}
