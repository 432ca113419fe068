/*
 * Marks contacts in a tree as selected when they match the global SelectedContacts list, through
 * mutual recursion with ContactSelectPresenter.updateMatchingContacts. Mode 0 holds a tree node,
 * is fed each selected contact and spawns a mode-1 consumer for every child of that node. Mode 1
 * holds one selected contact, marks a child that matches it and then recurses into that child
 * through the presenter, down to nodes without children.
 */
package com.brarelio.SmartMO.presenter;

import com.brarelio.SmartMO.model.ContactModel;

import java.util.Objects;
import java.util.function.Consumer;

public final class ContactMatchConsumer implements Consumer {
    public final int mode;
    public final ContactSelectPresenter presenter;
    public final ContactModel contact;

    public ContactMatchConsumer(ContactSelectPresenter contactSelectPresenter, ContactModel contactModel, int i) {
        this.mode = i;
        this.presenter = contactSelectPresenter;
        this.contact = contactModel;
    }

    @Override
    public final void accept(Object obj) {
        int mode = this.mode;
        ContactModel contactModel = (ContactModel) obj;
        switch (mode) {
            case 0: {
                // Walk the children of the contact against each selected contact
                ContactSelectPresenter contactSelectPresenter = this.presenter;
                this.contact.getChildren().forEach(new ContactMatchConsumer(contactSelectPresenter, contactModel, 1));
                return;
            }
            default: {
                ContactSelectPresenter contactSelectPresenter = this.presenter;
                ContactModel selected = this.contact;
                // Objects.equals treats two null ids or two null types as equal; a match only sets
                // the flag to true and never clears it.
                if (Objects.equals(selected.getId(), contactModel.getId()) && Objects.equals(selected.getType(), contactModel.getType())) {
                    contactModel.setSelect(true);
                }
                contactSelectPresenter.updateMatchingContacts(contactModel);
                return;
            }
        }
    }
}
