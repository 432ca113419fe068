/*
 * Pairs a person-info activity with an int type. It only stores both in final fields and has no
 * behaviour.
 */
package app.ui.callbacks;

import com.brarelio.SmartMO.ui.activity.PersonInfoActivity;

public final class PersonInfoHolder {

    public final int type;
    public final PersonInfoActivity activity;

    public PersonInfoHolder(PersonInfoActivity personInfoActivity, int i) {
        this.activity = personInfoActivity;
        this.type = i;
    }
}
