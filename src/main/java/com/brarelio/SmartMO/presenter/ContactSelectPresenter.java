/*
 * Presenter whose updateMatchingContacts starts the selection walk over a contact's children;
 * ContactMatchConsumer calls back into it for each child.
 */
package com.brarelio.SmartMO.presenter;

import com.brarelio.SmartMO.model.ContactModel;
import mvp.BasePresenter;
import app.push.SelectedContacts;

public final class ContactSelectPresenter extends BasePresenter {
    public ContactModel currentContact;
    public ContactModel pendingContact;

    public final void updateMatchingContacts(ContactModel contactModel) {
        // The walk is a no-op unless the contact, its children and the global selection list are
        // all non-null.
        if (contactModel != null && contactModel.getChildren() != null && SelectedContacts.contacts != null) {
            SelectedContacts.contacts.forEach(new ContactMatchConsumer(this, contactModel, 0));
        }
    }

    public ContactSelectPresenter(int port) {
        super(port);
    }
}
