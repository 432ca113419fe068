package pushcore;

/**
 * Holds the one PushInitializer of the process.
 */
public final class PushHolder {
    public static final PushInitializer INSTANCE = new PushInitializer();

    private PushHolder() {
    }
}
