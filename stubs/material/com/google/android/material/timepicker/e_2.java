package com.google.android.material.timepicker;

/**
 * Stand-in for an internal Material time-picker class under its shrunk name e_2. The app only
 * posts its deferred update {@code m()} (ActionRunnable kind 13) and never creates one, so the
 * update has nothing to refresh here.
 */
public class e_2 {

    /** The deferred update. */
    public void m() {
    }
}
