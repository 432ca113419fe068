package options;

/**
 * Checks of an image request's option flags (Glide's BaseRequestOptions.fields).
 */
public final class BaseOptions {
    private BaseOptions() {
    }

    /** Whether flag is among the set fields. */
    public static boolean isSet(int fields, int flag) {
        return (fields & flag) != 0;
    }
}
