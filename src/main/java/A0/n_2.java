package A0;

import java.util.HashMap;

/**
 * Small static helpers that the request code shares: a one-entry parameter map and a three-part
 * path.
 */
public final class n_2 {

    /** A new map holding just the given key and value. */
    public static HashMap o(String key, String value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    /** The three parts joined, as in "/v1/mobile/work-report/" + id + "/history". */
    public static String l(String first, String second, String third) {
        return first + second + third;
    }
}
