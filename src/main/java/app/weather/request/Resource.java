package app.weather.request;

/**
 * A loaded image resource: get() gives its content (a Bitmap, or bytes once transcoded), and
 * recycle() frees it, after which the content must not be used.
 */
public interface Resource {
    Object get();

    void recycle();
}
