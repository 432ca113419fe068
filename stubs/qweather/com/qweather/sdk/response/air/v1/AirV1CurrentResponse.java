package com.qweather.sdk.response.air.v1;

import java.util.List;

/**
 * Stand-in for the QWeather SDK's AirV1CurrentResponse: the answer to QWeather.airCurrent, the
 * air quality indexes at a place. Gson fills it from the backend replacement's JSON, whose field
 * names are these.
 */
public class AirV1CurrentResponse {

    public List<AirIndex> indexes;

    public final List<AirIndex> getIndexes() {
        return indexes;
    }
}
