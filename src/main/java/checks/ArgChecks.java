package checks;

import java.util.Objects;

/**
 * Argument checks and comparisons.
 */
public final class ArgChecks {
    private ArgChecks() {
    }

    /** Throws NullPointerException when the value is null. */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** -1, 0 or 1 after the sign of the value. */
    public static int signum(long value) {
        return Long.signum(value);
    }
}
