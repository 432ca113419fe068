package com.qweather.sdk.parameter.air;

import com.qweather.sdk.parameter.ApiParameter;

/**
 * Stand-in for the QWeather SDK's AirV1StationParameter: the monitoring station of an air quality
 * (v1) station request. The app only reads it; it makes no such request.
 */
public class AirV1StationParameter extends ApiParameter {

    public final String locationId;

    public AirV1StationParameter(String locationId) {
        this.locationId = locationId;
    }

    public final String getLocationId() {
        return locationId;
    }
}
