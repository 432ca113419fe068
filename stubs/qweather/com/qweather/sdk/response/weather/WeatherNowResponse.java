package com.qweather.sdk.response.weather;

/**
 * Stand-in for the QWeather SDK's WeatherNowResponse: the answer to QWeather.weatherNow, the
 * current weather and the time it was observed (e.g. "2024-05-01T10:20+08:00"). Gson fills it
 * from the backend replacement's JSON, whose field names are these.
 */
public class WeatherNowResponse {

    public String updateTime;
    public WeatherNow now;

    public final String getUpdateTime() {
        return updateTime;
    }

    public final WeatherNow getNow() {
        return now;
    }
}
