package com.qweather.sdk.basic;

/**
 * Stand-in for the QWeather SDK's Lang: the language of the texts in an answer. The stand-in keeps
 * it on the parameter and doesn't send it; the backend replacement answers in one language.
 */
public enum Lang {
    ZH_HANS
}
