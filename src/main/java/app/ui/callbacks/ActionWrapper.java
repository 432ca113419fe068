package app.ui.callbacks;

import app.dispatch.UiActionRunnable;

/**
 * Only holds a UiActionRunnable; it has no behavior of its own.
 */
public final class ActionWrapper {
    public final UiActionRunnable target;
    /** The font callback (font.FontCallback) that UiActionRunnable kind 10 gives a typeface to. */
    public Object callback;

    public ActionWrapper(UiActionRunnable uiActionRunnable) {
        this.target = uiActionRunnable;
    }
}
