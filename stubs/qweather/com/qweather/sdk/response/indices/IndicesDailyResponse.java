package com.qweather.sdk.response.indices;

import java.util.List;

/**
 * Stand-in for the QWeather SDK's IndicesDailyResponse: the answer to QWeather.indices1d, one
 * entry per index asked for. Gson fills it from the backend replacement's JSON, whose field names
 * are these.
 */
public class IndicesDailyResponse {

    public List<IndicesDaily> daily;

    public final List<IndicesDaily> getDaily() {
        return daily;
    }
}
