package com.qweather.sdk.parameter.minutely;

import com.qweather.sdk.parameter.ApiParameter;

/**
 * Stand-in for the QWeather SDK's MinutelyParameter: the parameters of a minutely precipitation request. The app only names the
 * type; it makes no such request.
 */
public class MinutelyParameter extends ApiParameter {
}
