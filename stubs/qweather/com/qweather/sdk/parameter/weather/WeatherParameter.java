package com.qweather.sdk.parameter.weather;

import com.qweather.sdk.basic.Lang;
import com.qweather.sdk.basic.Unit;
import com.qweather.sdk.parameter.ApiParameter;

/**
 * Stand-in for the QWeather SDK's WeatherParameter: the location of a weather request (sent as the
 * app wrote it) and the language and units the answer should use, set in a chain.
 */
public class WeatherParameter extends ApiParameter {

    public final String location;
    public Lang lang;
    public Unit unit;

    public WeatherParameter(String location) {
        this.location = location;
    }

    public final WeatherParameter lang(Lang lang) {
        this.lang = lang;
        return this;
    }

    public final WeatherParameter unit(Unit unit) {
        this.unit = unit;
        return this;
    }
}
