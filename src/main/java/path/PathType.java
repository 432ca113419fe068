package path;

/**
 * The position of a weather request type among its kind's paths: types count from 1 (the first
 * path), so the position is one less; 0 and unknown types give a position no path has.
 */
public final class PathType {
    private PathType() {
    }

    public static int ordinal(int type) {
        return type - 1;
    }
}
