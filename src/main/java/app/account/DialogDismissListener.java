/*
 * Cleans up after a filter dialog closes. It clears the owner's dialog field, so the next request
 * creates a fresh dialog, and it resets the arrow icon chosen by `position` to rotation 0.
 */
package app.account;

import android.content.DialogInterface;

import app.base.BaseFragment;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final BaseFragment owner;
    public final int position;

    public DialogDismissListener(BaseFragment fragment, int position, int kind) {
        this.kind = kind;
        this.owner = fragment;
        this.position = position;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Kind 0 treats the owner as `PerformanceListFragment`, and any other kind treats it as
        // `PerformanceFragment`. A mismatched owner throws `ClassCastException`. Position 1 resets
        // `ivBtnTypeArrow`, 2 resets `ivBtnType`, and other values touch neither icon.
        switch (kind) {
            case 0:
                PerformanceListFragment pfa = (PerformanceListFragment) owner;
                pfa.filterDialog = null;
                if (position == 1) {
                    pfa.binding.ivBtnTypeArrow.setRotation(0.0f);
                } else if (position == 2) {
                    pfa.binding.ivBtnType.setRotation(0.0f);
                }
                break;
            default:
                PerformanceFragment pf = (PerformanceFragment) owner;
                pf.dialog = null;
                if (position == 1) {
                    pf.binding.ivBtnTypeArrow.setRotation(0.0f);
                } else if (position == 2) {
                    pf.binding.ivBtnType.setRotation(0.0f);
                }
                break;
        }
    }
}
