package utils;

/**
 * Holds one action to run later; ActionRunnable kind 8 runs it.
 */
public final class ActionHolder {
    public final Action action;

    public ActionHolder(Action action) {
        this.action = action;
    }

    /** A piece of work with no arguments and no result. */
    public interface Action {
        void invoke();
    }
}
