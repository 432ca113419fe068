package com.qweather.sdk.response.weather;

/**
 * Stand-in for the QWeather SDK's WeatherNow: the current weather at a place, every value a
 * string as QWeather sends it (temperature in °C, wind speed in km/h, pressure in hPa,
 * visibility in km, humidity in %). Gson fills it from the backend replacement's JSON, whose
 * field names are these.
 */
public class WeatherNow {

    public String temp;
    public String feelsLike;
    public String icon;
    public String text;
    public String windDir;
    public String windScale;
    public String windSpeed;
    public String humidity;
    public String pressure;
    public String vis;

    public final String getTemp() {
        return temp;
    }

    public final String getFeelsLike() {
        return feelsLike;
    }

    public final String getIcon() {
        return icon;
    }

    public final String getText() {
        return text;
    }

    public final String getWindDir() {
        return windDir;
    }

    public final String getWindScale() {
        return windScale;
    }

    public final String getWindSpeed() {
        return windSpeed;
    }

    public final String getHumidity() {
        return humidity;
    }

    public final String getPressure() {
        return pressure;
    }

    public final String getVis() {
        return vis;
    }
}
