package com.qweather.sdk.response.weather;

/**
 * Stand-in for the QWeather SDK's WeatherDaily: the forecast for one day (fxDate "yyyy-MM-dd";
 * times "HH:mm"; temperatures whole °C as strings). Gson fills it from the backend replacement's
 * JSON, whose field names are these.
 */
public class WeatherDaily {

    public String fxDate;
    public String sunrise;
    public String sunset;
    public String moonrise;
    public String moonset;
    public String moonPhase;
    public String moonPhaseIcon;
    public String tempMax;
    public String tempMin;
    public String iconDay;
    public String textDay;
    public String windDirDay;

    public final String getFxDate() {
        return fxDate;
    }

    public final String getSunrise() {
        return sunrise;
    }

    public final String getSunset() {
        return sunset;
    }

    public final String getMoonrise() {
        return moonrise;
    }

    public final String getMoonset() {
        return moonset;
    }

    public final String getMoonPhase() {
        return moonPhase;
    }

    public final String getMoonPhaseIcon() {
        return moonPhaseIcon;
    }

    public final String getTempMax() {
        return tempMax;
    }

    public final String getTempMin() {
        return tempMin;
    }

    public final String getIconDay() {
        return iconDay;
    }

    public final String getTextDay() {
        return textDay;
    }

    public final String getWindDirDay() {
        return windDirDay;
    }
}
