package app.fragment.helper;

import app.fragment.DialogHostFragment;

/**
 * The helper of a host fragment that shows a dialog.
 */
public final class DialogFragmentHelper extends FragmentHelper {
    public DialogFragmentHelper(DialogHostFragment host) {
        super(host);
    }
}
