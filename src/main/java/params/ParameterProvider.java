package params;

import com.qweather.sdk.parameter.ApiParameter;

/**
 * A QWeather request: its parameters and the API path they go to.
 */
public interface ParameterProvider {
    ApiParameter getParameter();

    String getPath();
}
