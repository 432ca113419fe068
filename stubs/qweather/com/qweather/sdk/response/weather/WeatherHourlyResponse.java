package com.qweather.sdk.response.weather;

import java.util.List;

/**
 * Stand-in for the QWeather SDK's WeatherHourlyResponse: the answer to QWeather.weather24h, one
 * entry per hour. Gson fills it from the backend replacement's JSON, whose field names are these.
 */
public class WeatherHourlyResponse {

    public List<WeatherHourly> hourly;

    public final List<WeatherHourly> getHourly() {
        return hourly;
    }
}
