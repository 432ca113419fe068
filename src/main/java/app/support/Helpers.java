package app.support;

import storage.PathType;
import strings.StringUtils;

/**
 * Small shared helpers: storing a setting in the app's preference store, and turning a stored
 * enum number into the index that a switch over that enum uses.
 */
public final class Helpers {

    private Helpers() {
    }

    /** Stores value under key in the app's preference store. */
    public static void savePreference(Object value, String key) {
        PathType.put(value, key);
    }

    /**
     * The ordinal of an enum constant kept as a number: the shrinker stores a constant as its
     * ordinal plus one, so 1 is the first constant (ordinal 0).
     */
    public static int enumOrdinal(int value) {
        return value - 1;
    }

    /** The display index of a punch state, as StringUtils.ordinalOf gives it. */
    public static int stateIndex(int punchState) {
        return StringUtils.ordinalOf(punchState);
    }
}
