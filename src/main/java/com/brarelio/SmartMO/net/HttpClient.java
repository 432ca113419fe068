package com.brarelio.SmartMO.net;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import base.FavoriteView;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.brarelio.SmartMO.MyApp;
import com.brarelio.SmartMO.R;
import com.brarelio.SmartMO.model.FilePickerModel;
import com.brarelio.SmartMO.model.FormItemsModel;
import com.google.gson.Gson;

import app.util.CommonUtils;

import storage.PathType;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The app's HTTP client: one OkHttp client behind getInstance(). Each call sends a request to
 * baseUrl() + path with the login token as bearer authorization, and JsonResponseCallback turns
 * the answer into the given class or Type for the ResultCallback. Answers are read on OkHttp's
 * threads and handed to the callback on the main thread, so callbacks may touch views.
 *
 * get sends GET with the params as query string; post sends POST with the params as a JSON body;
 * postForm sends a form body; postNoBody an empty body. request takes the method as an int: 1 GET,
 * 2 POST, 3 PUT, 4 DELETE (JSON body for POST and PUT).
 *
 * The shrinker merged other roles into this name, each picked by its constructor: kind 21 is the
 * push-register answer (CommonCallback), kind 7 holds the push SDK's executors, kind 8 is a queue
 * of pending posts, kind 27 is the click handler of a form's file list (owner the SubFormDelegate,
 * item the FormItemsModel): a click previews that file. task holds a deferred task for
 * ActionRunnable.
 */
public class HttpClient implements CommonCallback, W0.f_2 {

    public static final int GET = 1;
    public static final int POST = 2;
    public static final int PUT = 3;
    public static final int DELETE = 4;

    static final okhttp3.MediaType JSON = okhttp3.MediaType.get("application/json; charset=utf-8");

    private static HttpClient instance;

    public final int kind;
    public final Gson jsonHelper = new Gson();
    public okhttp3.OkHttpClient okHttpClient;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    // kind 21: the push service whose register this answers.
    public Application application;
    public CloudPushService pushService;

    // kind 7: where the push SDK does its work and where it reports.
    public ExecutorService ioExecutor;
    public Executor executor;

    // kind 8: posts waiting for delivery.
    public final ArrayDeque pending = new ArrayDeque();

    // kind 27: the form's file list.
    public Object owner;
    public Object item;

    // A task held for later: ActionRunnable runs it once its fragment is ready.
    public Object task;

    private HttpClient() {
        this.kind = -1;
        okhttp3.logging.HttpLoggingInterceptor logging = new okhttp3.logging.HttpLoggingInterceptor();
        boolean debuggable = (MyApp.instance.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        logging.setLevel(debuggable ? okhttp3.logging.HttpLoggingInterceptor.Level.BODY : okhttp3.logging.HttpLoggingInterceptor.Level.NONE);
        this.okHttpClient = new okhttp3.OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(logging)
                .build();
    }

    public HttpClient(int kind, boolean unused) {
        this.kind = kind;
    }

    public HttpClient(Application application, CloudPushService pushService, int kind, boolean unused) {
        this.kind = kind;
        this.application = application;
        this.pushService = pushService;
    }

    public HttpClient(Object owner, Object item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    public static synchronized HttpClient getInstance() {
        if (instance == null) {
            instance = new HttpClient();
        }
        return instance;
    }

    /**
     * The backend's address: the value stored under "BASE_URL" in the app's preference store when
     * there is one, else the string resource base_url.
     */
    public static String baseUrl() {
        if (PathType.sharedPreferences != null) {
            String stored = PathType.sharedPreferences.getString("BASE_URL", "");
            if (!TextUtils.isEmpty(stored)) {
                return stored;
            }
        }
        return MyApp.instance.getString(R.string.base_url);
    }

    // ---- GET, params in the query string ----

    public final void get(FavoriteView view, String path, boolean showLoading, Type type, ResultCallback callback) {
        send(GET, view, path, null, showLoading, type, false, Boolean.TRUE, callback);
    }

    public final void get(FavoriteView view, String path, Map params, boolean showLoading, Type type, ResultCallback callback) {
        send(GET, view, path, params, showLoading, type, false, Boolean.TRUE, callback);
    }

    // ---- POST ----

    public final void post(FavoriteView view, String path, Map params, boolean showLoading, Type type, ResultCallback callback) {
        send(POST, view, path, params, showLoading, type, false, Boolean.TRUE, callback);
    }

    /** POST with the params as an url-encoded form. */
    public final void postForm(FavoriteView view, String path, Map params, boolean showLoading, Type type, ResultCallback callback) {
        okhttp3.FormBody.Builder form = new okhttp3.FormBody.Builder();
        if (params != null) {
            for (Object e : params.entrySet()) {
                Map.Entry entry = (Map.Entry) e;
                if (entry.getValue() != null) {
                    form.add(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
                }
            }
        }
        enqueue("POST", form.build(), view, path, null, showLoading, type, false, Boolean.TRUE, callback);
    }

    /** POST with an empty body. */
    public final void postNoBody(FavoriteView view, String path, boolean showLoading, Type type, ResultCallback callback) {
        enqueue("POST", okhttp3.RequestBody.create(new byte[0], null), view, path, null, showLoading, type, false, Boolean.TRUE, callback);
    }

    // ---- the method as an int: 1 GET, 2 POST, 3 PUT, 4 DELETE ----

    /**
     * The int after params is carried by every caller (1, once 2) and changes nothing here.
     * showMessage toasts the server's message on success; showError its message on a failure
     * code.
     */
    public final void request(FavoriteView view, String path, int method, Map params, int unused, Type type,
                              boolean showLoading, boolean showMessage, Boolean showError, ResultCallback callback) {
        send(method, view, path, params, showLoading, type, showMessage, showError, callback);
    }

    /**
     * GET and DELETE put the params in the query string; POST and PUT send them as a JSON object
     * ("{}" when there are none).
     */
    final void send(int method, FavoriteView view, String path, Map params, boolean showLoading, Type type,
                    boolean showMessage, Boolean showError, ResultCallback callback) {
        switch (method) {
            case POST:
            case PUT: {
                String json = params != null ? jsonHelper.toJson(params) : "{}";
                okhttp3.RequestBody body = okhttp3.RequestBody.create(json, JSON);
                enqueue(method == POST ? "POST" : "PUT", body, view, path, null, showLoading, type, showMessage, showError, callback);
                break;
            }
            case DELETE:
                enqueue("DELETE", null, view, path, params, showLoading, type, showMessage, showError, callback);
                break;
            default:
                enqueue("GET", null, view, path, params, showLoading, type, showMessage, showError, callback);
                break;
        }
    }

    final void enqueue(String verb, okhttp3.RequestBody body, FavoriteView view, String path, Map query, boolean showLoading,
                       Type type, boolean showMessage, Boolean showError, ResultCallback callback) {
        String url = path.startsWith("http://") || path.startsWith("https://") ? path : baseUrl() + path;
        okhttp3.HttpUrl.Builder urlBuilder = okhttp3.HttpUrl.get(url).newBuilder();
        if (query != null) {
            for (Object e : query.entrySet()) {
                Map.Entry entry = (Map.Entry) e;
                if (entry.getValue() != null) {
                    urlBuilder.addQueryParameter(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
                }
            }
        }
        okhttp3.Request.Builder request = new okhttp3.Request.Builder().url(urlBuilder.build()).method(verb, body);
        addToken(request);
        if (showLoading && view != null) {
            onMain(view::onRequestStart);
        }
        JsonResponseCallback handler = new JsonResponseCallback(this, view, showLoading, callback, type, showMessage, showError);
        okHttpClient.newCall(request.build()).enqueue(onMainThread(handler));
    }

    /** Adds "Authorization: Bearer <token>" when a login token is stored. */
    public static void addToken(okhttp3.Request.Builder request) {
        String token = PathType.sharedPreferences != null ? PathType.sharedPreferences.getString("LOGIN_TOKEN", "") : "";
        if (!TextUtils.isEmpty(token)) {
            request.header("Authorization", "Bearer " + token);
        }
    }

    /**
     * Reads the whole answer on OkHttp's thread, then hands it to the target on the main thread.
     */
    public final okhttp3.Callback onMainThread(okhttp3.Callback target) {
        return new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                onMain(() -> target.onFailure(call, e));
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) {
                okhttp3.Response buffered;
                try (okhttp3.ResponseBody body = response.body()) {
                    byte[] bytes = body != null ? body.bytes() : new byte[0];
                    okhttp3.MediaType type = body != null ? body.contentType() : null;
                    buffered = response.newBuilder().body(okhttp3.ResponseBody.create(bytes, type)).build();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                onMain(() -> {
                    try {
                        target.onResponse(call, buffered);
                    } catch (IOException e) {
                        target.onFailure(call, e);
                    }
                });
            }
        };
    }

    final void onMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }

    // ---- kind 8: pending posts ----

    /** The next pending post, or null when none waits. */
    public final synchronized Object poll() {
        return pending.poll();
    }

    // ---- kind 27: a click on a picked file of a form ----

    /**
     * Previews the clicked file, reporting loading and errors to the screen the list is on (the
     * activity the clicked row belongs to).
     */
    @Override
    public void a(W0.h adapter, View view, int position) {
        FilePickerModel file = (FilePickerModel) ((FormItemsModel) item).getFilePickerModels().get(position);
        Context context = view.getContext();
        while (!(context instanceof FavoriteView) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        ApiRequests requests = new ApiRequests();
        requests.client = context instanceof FavoriteView ? (FavoriteView) context : null;
        CommonUtils.previewFile(file.getUrl(), requests);
    }

    // ---- kind 21: push register answer ----

    /** The push service registered this device; its id is what the login sends as deviceToken. */
    @Override
    public void onSuccess(String response) {
        Log.i("MyApp", "init cloudchannel success, deviceId: " + pushService.getDeviceId());
    }

    @Override
    public void onFailed(String errorCode, String errorMessage) {
        Log.e("MyApp", "init cloudchannel failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage);
    }
}
