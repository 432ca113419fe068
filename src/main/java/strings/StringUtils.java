package strings;

/**
 * Small string and number helpers. The code calls them under several names (text, app.text,
 * app.common, app.math, common and util.StringUtils, text.Strings): those are empty subclasses, so
 * their static methods are these.
 */
public class StringUtils {
    protected StringUtils() {
    }

    /** The two texts joined, null written as "null". */
    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concatPath(String first, String second) {
        return first + second;
    }

    /** Appends both texts to the builder and returns the builder's whole text. */
    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static String append(StringBuilder builder, String first, String second) {
        return concat(builder, first, second);
    }

    public static String highlight(StringBuilder builder, String first, String second) {
        return concat(builder, first, second);
    }

    /** The value a fraction of the way from start towards end, offset by base - start. */
    public static float interpolate(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }

    /**
     * The index of a punch state for the displays that switch on it: 1 (on-duty window) gives 1,
     * 2 (off-duty window) gives 0, any other state 2.
     */
    public static int ordinalOf(int punchState) {
        switch (punchState) {
            case 1:
                return 1;
            case 2:
                return 0;
            default:
                return 2;
        }
    }
}
