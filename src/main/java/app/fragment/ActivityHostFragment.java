/*
 * A HostFragment whose lifecycle and result callbacks are routed to an ActivityFragmentHelper
 * built around this fragment.
 */
package app.fragment;

import app.fragment.helper.ActivityFragmentHelper;
import app.fragment.helper.FragmentHelper;

public final class ActivityHostFragment extends HostFragment {
    public final ActivityFragmentHelper helper = new ActivityFragmentHelper(this);

    @Override
    public final FragmentHelper getFragmentHelper() {
        return this.helper;
    }
}
