package com.brarelio.SmartMO.net;

import com.brarelio.SmartMO.model.ContactModel;

import java.util.List;

/**
 * Subclass fixes List<ContactModel> as the generic superclass argument, which Java keeps at
 * runtime.
 */
class ContactListType extends V1.a<List<ContactModel>> {
    public ContactListType() {}
}
