/*
 * Handles the outcome of an OkHttp call. It hides the loading indicator, parses the body into a
 * NetBaseModel envelope and routes the result to a ResultCallback, while the FavoriteView shows
 * toasts. An envelope with code 200 has its data re-parsed into responseType and passed to
 * onSuccess2. Code 401 sends the user to login, and transport failures and non-2xx HTTP replies
 * can reach onError. Nothing is dispatched when the view callback is null.
 */
package com.brarelio.SmartMO.net;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brarelio.SmartMO.model.NetBaseModel;

import app.util.CommonUtils;
import view.FavoriteView;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * HTTP 响应回调类，解析返回的 JSON 并把结果分发给 ResultCallback
 */
public final class JsonResponseCallback implements okhttp3.Callback {
    /**
     * Supplies jsonHelper, which every parsing step here casts to Gson.
     */
    public final HttpClient api;
    public final FavoriteView callback;
    public final boolean showLoading;
    public final ResultCallback listener;
    /**
     * Target type for the envelope's data; when it is null, a successful envelope is reported as
     * onSuccess2(null).
     */
    public final Type responseType;
    public final boolean showMessage;
    /**
     * Controls whether messages of non-200 envelopes are toasted, including on 401.
     */
    public final Boolean showError;

    public JsonResponseCallback(HttpClient api, FavoriteView callback, boolean showLoading, ResultCallback listener,
                                Type responseType, boolean showMessage, Boolean showError) {
        this.api = api;
        this.callback = callback;
        this.showLoading = showLoading;
        this.listener = listener;
        this.responseType = responseType;
        this.showMessage = showMessage;
        this.showError = showError;
    }

    @Override
    public final void onFailure(okhttp3.Call call, IOException e) {
        FavoriteView callback = this.callback;
        if (callback != null) {
            if (showLoading) {
                callback.dismissLoading(); // 取消显示加载进度
            }
            // onError is reached only when the exception carries a message, so a failure without a
            // message only hides the loader.
            if (e.getMessage() != null) { // 显示失败信息
                callback.showToast(e.getMessage());
                listener.onError(e);
            }
        }
    }

    @Override
    public final void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
        FavoriteView callback = this.callback;
        if (callback != null) {
            if (showLoading) {
                callback.dismissLoading(); // 取消显示加载进度
            }
            ResultCallback listener = this.listener;
            if (listener != null) {
                boolean successful = response.isSuccessful();
                String message = response.message();
                if (successful) {
                    // string() reads the whole body in one go; the body cannot be read a second
                    // time after this.
                    String json = response.body().string();
                    if (!TextUtils.isEmpty(json)) {
                        // onModelResult sees every parsed envelope, whatever its code, before the
                        // code is checked.
                        NetBaseModel netBaseModel = (NetBaseModel) ((Gson) api.jsonHelper).fromJson(json, TypeToken.get(NetBaseModel.class));
                        listener.onModelResult(netBaseModel); // 处理返回的 model
                        if (netBaseModel.getCode() == 200) {
                            // The data is serialised back to JSON and parsed again, so that Gson's
                            // generic parse of the envelope becomes an instance of responseType.
                            String data = ((Gson) api.jsonHelper).toJson(netBaseModel.getData());
                            Type type = responseType;
                            if (type != null) {
                                listener.onSuccess2(((Gson) api.jsonHelper).fromJson(data, TypeToken.get(type)));
                            } else {
                                listener.onSuccess2(null);
                            }
                            if (showMessage) {
                                callback.showToast(netBaseModel.getMsg());
                            }
                        } else {
                            // For non-200 codes neither onSuccess2 nor onError is called. Code 401
                            // always redirects to login, and its message is toasted first only if
                            // showError allows it.
                            int code = netBaseModel.getCode();
                            Boolean showError = this.showError;
                            if (code == 401) {
                                if (showError && netBaseModel.getMsg() != null) {
                                    callback.showToast(netBaseModel.getMsg());
                                }
                                CommonUtils.redirectToLogin();
                            } else if (showError) {
                                if (netBaseModel.getMsg() != null) {
                                    callback.showToast(netBaseModel.getMsg());
                                }
                            }
                        }
                    } else {
                        // A 2xx reply with an empty body is shown as the HTTP reason phrase and is
                        // reported to no listener method.
                        callback.showToast(message);
                    }
                } else if (message != null) { // 显示失败信息
                    callback.showToast(message);
                    listener.onError(null);
                }
            }
        }
        // Closing releases the response's connection; it also runs when callback or listener is
        // null.
        response.close();
    }
}
