package app.fragment.helper;

import app.fragment.ActivityHostFragment;

/**
 * The helper of a host fragment that starts an activity for its result.
 */
public final class ActivityFragmentHelper extends FragmentHelper {
    public ActivityFragmentHelper(ActivityHostFragment host) {
        super(host);
    }
}
