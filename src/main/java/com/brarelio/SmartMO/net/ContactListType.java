/*
 * Captures List<ContactModel> as a runtime Type for the department tree response.
 */
package com.brarelio.SmartMO.net;

import com.brarelio.SmartMO.model.ContactModel;

import java.util.List;

class ContactListType extends com.google.gson.reflect.TypeToken<List<ContactModel>> {
    public ContactListType() {}
}
