package util;

import java.util.List;

/**
 * List helpers.
 */
public final class ListUtils {
    private ListUtils() {
    }

    /** Whether the list is null or has no items. */
    public static boolean isEmpty(List list) {
        return list == null || list.isEmpty();
    }
}
