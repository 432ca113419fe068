package com.qweather.sdk.parameter.grid;

import com.qweather.sdk.parameter.ApiParameter;

/**
 * Stand-in for the QWeather SDK's GridWeatherParameter: the parameters of a grid weather request. The app only names the
 * type; it makes no such request.
 */
public class GridWeatherParameter extends ApiParameter {
}
