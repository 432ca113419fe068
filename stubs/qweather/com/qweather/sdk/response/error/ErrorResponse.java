package com.qweather.sdk.response.error;

/**
 * Stand-in for the QWeather SDK's ErrorResponse: what Callback.onFailure gets when the host answers
 * with an HTTP status other than 200: that status and the answer's body.
 */
public class ErrorResponse {

    public final int status;
    public final String body;

    public ErrorResponse(int status, String body) {
        this.status = status;
        this.body = body;
    }
}
