package com.qweather.sdk.parameter.air;

import com.qweather.sdk.parameter.ApiParameter;

/**
 * Stand-in for the QWeather SDK's AirV1Parameter: the place of an air quality (v1) request, given
 * longitude first.
 */
public class AirV1Parameter extends ApiParameter {

    public final double longitude;
    public final double latitude;

    public AirV1Parameter(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public final double getLatitude() {
        return latitude;
    }

    public final double getLongitude() {
        return longitude;
    }
}
