package app.request;

import com.qweather.sdk.parameter.ApiParameter;

/**
 * What a weather request is built from: its parameter and the path it is sent to.
 */
public interface ParameterSource {

    ApiParameter getParameter();

    String getPath();
}
