package session;

/**
 * The signed-in user while the app runs, or null before sign-in.
 */
public final class UserSession {
    public static Object current;

    private UserSession() {
    }
}
