package com.qweather.sdk.parameter.ocean;

import com.qweather.sdk.parameter.ApiParameter;

/**
 * Stand-in for the QWeather SDK's OceanParameter: the parameters of a ocean (tide, currents) request. The app only names the
 * type; it makes no such request.
 */
public class OceanParameter extends ApiParameter {
}
