/*
 * Clears a reference held by the person-info activity once a dialog is dismissed. Type 0 sets
 * infoView to null, and every other type sets avatarView to null. This lets one listener class
 * serve both views, with the view chosen at construction.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import com.brarelio.SmartMO.ui.activity.PersonInfoActivity;

public final class PersonInfoDismissListener implements DialogInterface.OnDismissListener {

    public final int type;
    public final PersonInfoActivity activity;

    public PersonInfoDismissListener(PersonInfoActivity personInfoActivity, int i) {
        this.type = i;
        this.activity = personInfoActivity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0:
                this.activity.infoView = null;
                return;
            default:
                this.activity.avatarView = null;
                return;
        }
    }
}
