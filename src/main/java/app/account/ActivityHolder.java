package app.account;

/**
 * Holds a single ViewUpdateTask reference, fixed at construction.
 */
public final class ActivityHolder {
    public final ViewUpdateTask activity;

    public ActivityHolder(ViewUpdateTask listener) {
        this.activity = listener;
    }
}
