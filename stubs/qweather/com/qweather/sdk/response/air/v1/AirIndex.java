package com.qweather.sdk.response.air.v1;

/**
 * Stand-in for the QWeather SDK's AirIndex: one air quality index, with its category in words
 * (e.g. "良"). Gson fills it from the backend replacement's JSON, whose field names are these.
 */
public class AirIndex {

    public String category;

    public final String getCategory() {
        return category;
    }
}
