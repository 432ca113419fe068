package com.qweather.sdk.response.weather;

/**
 * Stand-in for the QWeather SDK's WeatherHourly: the forecast for one hour (fxTime e.g.
 * "2024-05-01T13:00+08:00"). Gson fills it from the backend replacement's JSON, whose field names
 * are these.
 */
public class WeatherHourly {

    public String fxTime;
    public String temp;
    public String icon;

    public final String getFxTime() {
        return fxTime;
    }

    public final String getTemp() {
        return temp;
    }

    public final String getIcon() {
        return icon;
    }
}
