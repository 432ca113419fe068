package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for Glide's RequestBuilder: one image request. into(view) shows the placeholder at
 * once, then puts into the view what it can load: image bytes, a local file (a path or file://
 * URI), or an http(s) URL on this machine (127.0.0.1, localhost, ::1), fetched on a background
 * thread and set on the main thread. Anything else fails: the error drawable is shown if one was
 * set, otherwise the placeholder stays.
 */
public class RequestBuilder {
    /** The request a view last received; a late answer for an older request is dropped. */
    private static final Map<ImageView, RequestBuilder> CURRENT = new WeakHashMap<>();
    private static final ExecutorService FETCHER = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "glide-fetch");
        thread.setDaemon(true);
        return thread;
    });

    /** Shrunk name of the option flags (BaseRequestOptions.fields); options set here add none. */
    public int a_3;

    public String model;
    public byte[] bytes;
    public int placeholderId;
    public int errorId;

    public final RequestBuilder placeholder(int resId) {
        placeholderId = resId;
        return this;
    }

    public final RequestBuilder error(int resId) {
        errorId = resId;
        return this;
    }

    /** Shrunk name of apply(RequestOptions): caching options change nothing here. */
    public final RequestBuilder a(Object options) {
        return this;
    }

    /** Shrunk name of listener(...)/transition(...): the given object changes nothing here. */
    public final RequestBuilder x(Object extra) {
        return this;
    }

    /** Shrunk name of load(byte[]). */
    public final RequestBuilder y(byte[] data) {
        bytes = data;
        return this;
    }

    public final void into(ImageView view) {
        CURRENT.put(view, this);
        if (placeholderId != 0) {
            view.setImageResource(placeholderId);
        } else {
            view.setImageDrawable(null);
        }
        if (bytes != null) {
            show(view, BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
            return;
        }
        if (model == null || model.isEmpty()) {
            show(view, null);
            return;
        }
        Uri uri = Uri.parse(model);
        String scheme = uri.getScheme();
        if (scheme == null || scheme.equals("file")) {
            String path = scheme == null ? model : uri.getPath();
            show(view, path == null ? null : BitmapFactory.decodeFile(path));
        } else if ((scheme.equals("http") || scheme.equals("https")) && isThisMachine(uri.getHost())) {
            Handler main = new Handler(Looper.getMainLooper());
            FETCHER.execute(() -> {
                Bitmap bitmap = fetch(model);
                main.post(() -> {
                    if (CURRENT.get(view) == this) {
                        show(view, bitmap);
                    }
                });
            });
        } else {
            show(view, null);
        }
    }

    private static boolean isThisMachine(String host) {
        return host != null && (host.equals("127.0.0.1") || host.equals("localhost")
                || host.equals("::1") || host.equals("[::1]"));
    }

    private static Bitmap fetch(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(10_000);
            try {
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return null;
                }
                try (InputStream in = connection.getInputStream()) {
                    return BitmapFactory.decodeStream(in);
                }
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }

    /** Sets the loaded bitmap, or on failure the error drawable if there is one. */
    private void show(ImageView view, Bitmap bitmap) {
        CURRENT.remove(view);
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        } else if (errorId != 0) {
            view.setImageResource(errorId);
        }
    }
}
