package app.weather.request;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Small static helpers: one-entry request maps, path and file names joined from three parts, the
 * unit code of a two-letter length unit, and the error thrown where a sheet callback can't be
 * called.
 */
public final class CssUnitParser {
    private CssUnitParser() {
    }

    /** A new modifiable map holding key → value; callers may add more entries. */
    public static HashMap mapOf(String key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    /** prefix + id + suffix, e.g. "/v1/mobile/work-report/" + "12" + "/comment". */
    public static String buildPath(String prefix, String id, String suffix) {
        return prefix + id + suffix;
    }

    /** prefix + stamp + suffix, e.g. "JPEG_" + "20240115_093000" + "_". */
    public static String buildFileName(String prefix, String stamp, String suffix) {
        return prefix + stamp + suffix;
    }

    /**
     * The code of a lowercase two-letter length unit: px 1, em 2, ex 3, in 4, cm 5, mm 6, pt 7,
     * pc 8 (a percent sign, handled by the caller, is 9). Any other text throws
     * IllegalArgumentException.
     */
    public static int parseUnit(String unit) {
        switch (unit) {
            case "px":
                return 1;
            case "em":
                return 2;
            case "ex":
                return 3;
            case "in":
                return 4;
            case "cm":
                return 5;
            case "mm":
                return 6;
            case "pt":
                return 7;
            case "pc":
                return 8;
            default:
                throw new IllegalArgumentException("Unknown unit: " + unit);
        }
    }

    /**
     * Takes the next registered sheet callback and returns the error to throw in its place: the
     * callbacks of this sheet are of a type the code can't call.
     */
    public static RuntimeException createError(Iterator it) {
        Object callback = it.next();
        return new ClassCastException(String.valueOf(callback));
    }
}
