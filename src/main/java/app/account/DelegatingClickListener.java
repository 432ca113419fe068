/*
 * Forwards a tap to the owning ApprovalCenterFragment's showFilterPopup, passing the tapped view
 * as the anchor. Every kind value takes the same path.
 */
package app.account;

import android.view.View;

import app.util.SafeClickListener;

public final class DelegatingClickListener extends SafeClickListener {

    public final int kind;
    public final ApprovalCenterFragment owner;

    public DelegatingClickListener(ApprovalCenterFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onSafeClick(View v) {
        switch (kind) {
            case 0:
                owner.showFilterPopup(v);
                return;
            default:
                owner.showFilterPopup(v);
        }
    }
}
