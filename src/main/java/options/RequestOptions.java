package options;

import app.weather.request.CacheStrategy;

/**
 * Options of an image request (Glide's RequestOptions): the disk cache strategy and whether the
 * memory cache is skipped. Locked options can't change; with auto-clone on, a change is made on a
 * copy, which is returned, and the locked one stays as it is.
 */
public class RequestOptions {
    /** Shared options that skip the memory cache, built on first use. */
    public static RequestOptions sharedOptions;

    public boolean isLocked;
    public boolean isAutoCloneEnabled;
    public CacheStrategy cacheStrategy;
    public boolean skipCache;

    public RequestOptions cacheStrategy(CacheStrategy strategy) {
        RequestOptions options = editable();
        options.cacheStrategy = strategy;
        return options;
    }

    public RequestOptions skipCache(boolean skip) {
        RequestOptions options = editable();
        options.skipCache = skip;
        return options;
    }

    private RequestOptions editable() {
        if (isAutoCloneEnabled) {
            RequestOptions copy = new RequestOptions();
            copy.cacheStrategy = cacheStrategy;
            copy.skipCache = skipCache;
            return copy;
        }
        if (isLocked) {
            throw new IllegalStateException("You cannot modify locked options, try clone() first");
        }
        return this;
    }
}
