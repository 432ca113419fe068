package com.qweather.sdk.basic;

/**
 * Stand-in for the QWeather SDK's Indices: the kinds of weather index a request can ask for, each
 * with the code sent as "type" (UV is "5").
 */
public enum Indices {
    UV("5");

    public final String code;

    Indices(String code) {
        this.code = code;
    }
}
