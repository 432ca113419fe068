package com.qweather.sdk.response.weather;

import java.util.List;

/**
 * Stand-in for the QWeather SDK's WeatherDailyResponse: the answer to QWeather.weather3d and
 * weather7d, one entry per day from today. Gson fills it from the backend replacement's JSON,
 * whose field names are these.
 */
public class WeatherDailyResponse {

    public List<WeatherDaily> daily;

    public final List<WeatherDaily> getDaily() {
        return daily;
    }
}
