/*
 * A HostFragment whose lifecycle and result callbacks are routed to a DialogFragmentHelper built
 * around this fragment.
 */
package app.fragment;

import app.fragment.helper.DialogFragmentHelper;
import app.fragment.helper.FragmentHelper;

public final class DialogHostFragment extends HostFragment {
    public final DialogFragmentHelper helper = new DialogFragmentHelper(this);

    @Override
    public final FragmentHelper getFragmentHelper() {
        return this.helper;
    }
}
