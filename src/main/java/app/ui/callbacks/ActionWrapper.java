package app.ui.callbacks;

import app.dispatch.UiActionRunnable;

/**
 * Only holds a UiActionRunnable; it has no behavior of its own.
 */
public final class ActionWrapper {
    public final UiActionRunnable target;

    public ActionWrapper(UiActionRunnable uiActionRunnable) {
        this.target = uiActionRunnable;
    }
}
