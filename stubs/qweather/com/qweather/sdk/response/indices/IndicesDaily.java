package com.qweather.sdk.response.indices;

/**
 * Stand-in for the QWeather SDK's IndicesDaily: one weather index for the day, with its category
 * in words (e.g. "中等"). Gson fills it from the backend replacement's JSON, whose field names
 * are these.
 */
public class IndicesDaily {

    public String category;

    public final String getCategory() {
        return category;
    }
}
