package com.qweather.sdk.parameter;

/**
 * Stand-in for the QWeather SDK's ApiParameter: the common type of the parameters of a QWeather
 * request.
 */
public abstract class ApiParameter {
}
