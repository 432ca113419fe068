package app.callbacks;

import app.fragment.helper.FragmentHelper;

/**
 * What a headless host fragment offers the helper that works for it: the helper itself, a way to
 * remove the fragment, and a notice once the helper has run its pending task.
 */
public interface HostFragmentCallbacks {
    FragmentHelper getFragmentHelper();

    void dismiss();

    /** Called after the helper has run its pending task; the hosts here need nothing more. */
    default void notifyReady() {
    }
}
