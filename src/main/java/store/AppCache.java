package store;

import java.util.List;

/**
 * Data kept in memory while the app runs: the voice list last loaded.
 */
public final class AppCache {
    public static List voiceList;

    private AppCache() {
    }
}
