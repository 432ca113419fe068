package app.common;

import java.util.HashMap;

/**
 * Small map helpers. helpers.MapHelper, helpers.Maps, shared.MapHelper and app.maps.MapUtils are
 * other names of this class.
 */
public class MapUtils {
    protected MapUtils() {
    }

    /** A new map holding the one key and value. */
    public static HashMap hashMapOf(String key, String value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    public static HashMap mapOf(String key, String value) {
        return hashMapOf(key, value);
    }

    /** Puts two int values into the map, each under the key that follows it. */
    public static void putInts(int first, HashMap map, String firstKey, int second, String secondKey) {
        map.put(firstKey, first);
        map.put(secondKey, second);
    }
}
