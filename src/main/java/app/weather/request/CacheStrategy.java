package app.weather.request;

/**
 * How an image request keeps what it loads on disk. PRESET keeps nothing: the image bytes are
 * already in memory.
 */
public final class CacheStrategy {
    public static final CacheStrategy PRESET = new CacheStrategy();

    private CacheStrategy() {
    }
}
