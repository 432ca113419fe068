package com.qweather.sdk.basic;

/**
 * Stand-in for the QWeather SDK's Unit: metric or imperial values in an answer. The stand-in keeps
 * it on the parameter and doesn't send it; the backend replacement answers in metric units.
 */
public enum Unit {
    METRIC
}
