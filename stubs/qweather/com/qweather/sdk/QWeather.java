package com.qweather.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.qweather.sdk.parameter.air.AirV1Parameter;
import com.qweather.sdk.parameter.indices.IndicesParameter;
import com.qweather.sdk.parameter.weather.WeatherParameter;
import com.qweather.sdk.response.air.v1.AirV1CurrentResponse;
import com.qweather.sdk.response.error.ErrorResponse;
import com.qweather.sdk.response.indices.IndicesDailyResponse;
import com.qweather.sdk.response.weather.WeatherDailyResponse;
import com.qweather.sdk.response.weather.WeatherHourlyResponse;
import com.qweather.sdk.response.weather.WeatherNowResponse;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the QWeather SDK's QWeather client. Each request is an HTTP GET, on a background
 * thread, to the backend replacement's weather paths:
 * {@code <host>/qweather/{kind}?location=<location>} with kind {@code now}, {@code 3d}, {@code 7d},
 * {@code 24h}, {@code indices1d} (plus {@code &type=<index codes, comma-separated>}) or {@code air}
 * (location {@code <lon>,<lat>} from the AirV1Parameter). The location of a WeatherParameter or
 * IndicesParameter is sent as the app gave it. The token of the JWTGenerator goes in
 * "Authorization: Bearer ...". The JSON answer is read with Gson into the response class of the
 * kind (its field names are the getters' names without "get"). The callback is answered on the main
 * looper: HTTP 200 gives onSuccess(response), another status onFailure(ErrorResponse), a failure to
 * connect or read onException.
 *
 * <p>The host is the one the first getInstance call gives (a host without a scheme gets
 * "https://"). To point the client elsewhere, e.g. in a test, set
 * {@code QWeather.getInstance(context, host).host} before the screen asks for weather.
 */
public class QWeather {

    public static QWeather instance;

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "qweather-stand-in");
        thread.setDaemon(true);
        return thread;
    });

    public final Context context;
    public String host;
    public boolean logEnable;
    public JWTGenerator tokenGenerator;

    private QWeather(Context context, String host) {
        this.context = context;
        this.host = host;
    }

    /** The one client; made by the first call, with that call's host. */
    public static QWeather getInstance(Context context, String host) {
        if (instance == null) {
            instance = new QWeather(context, host);
        }
        return instance;
    }

    public final QWeather setLogEnable(boolean logEnable) {
        this.logEnable = logEnable;
        return this;
    }

    public final void setTokenGenerator(JWTGenerator tokenGenerator) {
        this.tokenGenerator = tokenGenerator;
    }

    public final void weatherNow(WeatherParameter parameter, Callback callback) {
        get("now", "location=" + encode(parameter.location), WeatherNowResponse.class, callback);
    }

    public final void weather3d(WeatherParameter parameter, Callback callback) {
        get("3d", "location=" + encode(parameter.location), WeatherDailyResponse.class, callback);
    }

    public final void weather7d(WeatherParameter parameter, Callback callback) {
        get("7d", "location=" + encode(parameter.location), WeatherDailyResponse.class, callback);
    }

    public final void weather24h(WeatherParameter parameter, Callback callback) {
        get("24h", "location=" + encode(parameter.location), WeatherHourlyResponse.class, callback);
    }

    public final void indices1d(IndicesParameter parameter, Callback callback) {
        StringBuilder types = new StringBuilder();
        for (int i = 0; i < parameter.indices.length; i++) {
            types.append(i == 0 ? "" : ",").append(parameter.indices[i].code);
        }
        get("indices1d", "location=" + encode(parameter.location) + "&type=" + encode(types.toString()),
                IndicesDailyResponse.class, callback);
    }

    public final void airCurrent(AirV1Parameter parameter, Callback callback) {
        String location = parameter.getLongitude() + "," + parameter.getLatitude();
        get("air", "location=" + encode(location), AirV1CurrentResponse.class, callback);
    }

    private void get(String kind, String query, Class<?> responseClass, Callback callback) {
        String base = host == null ? "" : host.trim();
        if (!base.contains("://")) {
            base = "https://" + base;
        }
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        String url = base + "/qweather/" + kind + "?" + query;
        String token = tokenGenerator == null ? null : tokenGenerator.generate();
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                if (token != null) {
                    connection.setRequestProperty("Authorization", "Bearer " + token);
                }
                int status = connection.getResponseCode();
                InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
                String body = read(in);
                connection.disconnect();
                if (logEnable) {
                    android.util.Log.d("QWeather", "GET " + url + " -> " + status);
                }
                if (status != 200) {
                    ErrorResponse error = new ErrorResponse(status, body);
                    main.post(() -> callback.onFailure(error));
                    return;
                }
                Object response = new Gson().fromJson(body, responseClass);
                if (response == null) {
                    throw new IllegalStateException("empty answer from " + url);
                }
                main.post(() -> callback.onSuccess(response));
            } catch (Exception e) {
                main.post(() -> callback.onException(e));
            }
        });
    }

    private static String read(InputStream in) throws java.io.IOException {
        if (in == null) {
            return "";
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = stream.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }

    /** URL-encodes a query value; commas stay as they are ("lon,lat"). */
    private static String encode(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8").replace("%2C", ",");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
