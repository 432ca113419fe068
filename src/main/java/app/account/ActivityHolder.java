package app.account;

/**
 * Holds a single PreparedListener reference, fixed at construction.
 */
public final class ActivityHolder {
    public final PreparedListener activity;

    public ActivityHolder(PreparedListener listener) {
        this.activity = listener;
    }
}
