package com.qweather.sdk.parameter.indices;

import com.qweather.sdk.basic.Indices;
import com.qweather.sdk.parameter.ApiParameter;

/**
 * Stand-in for the QWeather SDK's IndicesParameter: the location and the kinds of index of a
 * weather index request.
 */
public class IndicesParameter extends ApiParameter {

    public final String location;
    public final Indices[] indices;

    public IndicesParameter(String location, Indices... indices) {
        this.location = location;
        this.indices = indices;
    }
}
