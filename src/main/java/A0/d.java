package A0;

import base.FavoriteView;

import com.brarelio.SmartMO.net.HttpClient;
import com.brarelio.SmartMO.net.JsonResponseCallback;
import com.brarelio.SmartMO.net.ResultCallback;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * OkHttp answer handler picked by kind. Kind 6 takes the answer of ApiRequests.uploadFile: like
 * any request of HttpClient, the envelope is parsed into the result Type (a FilePickerModel) and
 * handed to the callback on the main thread, and the view's loading state, started by the upload,
 * is ended.
 */
public final class d implements okhttp3.Callback {
    public final int kind;
    public final HttpClient client;
    public final FavoriteView view;
    public final ResultCallback callback;
    public final Type resultType;

    public d(HttpClient client, FavoriteView view, ResultCallback callback, Type resultType, int kind) {
        this.kind = kind;
        this.client = client;
        this.view = view;
        this.callback = callback;
        this.resultType = resultType;
    }

    @Override
    public void onFailure(okhttp3.Call call, IOException e) {
        switch (kind) {
            default:
                handler().onFailure(call, e);
                break;
        }
    }

    @Override
    public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
        switch (kind) {
            default:
                handler().onResponse(call, response);
                break;
        }
    }

    private okhttp3.Callback handler() {
        return client.onMainThread(new JsonResponseCallback(client, view, true, callback, resultType, false, Boolean.TRUE));
    }
}
