/*
 * Prepares form items for editing, with the mode choosing the job. Mode 1 records each
 * FormPermsModel's permission in the owner presenter's attachmentsCache. Mode 0 reads that cache
 * to give one item its permission and then sets up its picker, option or table data. Any other
 * mode takes a whole item list and runs a mode-0 consumer over each item, so the permissions must
 * be recorded before that call.
 */
package com.brarelio.SmartMO.presenter;

import com.brarelio.SmartMO.model.ContactModel;
import com.brarelio.SmartMO.model.DialogSelectModel;
import com.brarelio.SmartMO.model.FormItemsModel;
import com.brarelio.SmartMO.model.FormPermsModel;

import app.util.CommonUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

public final class FormItemsConsumer implements Consumer {
    public final FormPresenter owner;

    public final int mode;

    public FormItemsConsumer(FormPresenter formPresenter, int i) {
        this.mode = i;
        this.owner = formPresenter;
    }

    @Override // java.util.function.Consumer
    public void accept(Object value) {
        ArrayList contactModels;
        List selectModels;
        switch (this.mode) {
            case 0:
                FormItemsModel formItemsModel = (FormItemsModel) value;
                FormPresenter formPresenter = this.owner;
                // The permission comes from attachmentsCache (the perm map), so mode-1 entries must
                // be recorded before items are prepared; an unknown id gets no permission.
                formItemsModel.setPerm((String) formPresenter.attachmentsCache.get(formItemsModel.getId()));
                // Pickers start with a one-element list holding a ContactModel marked as added,
                // and they get no select options.
                if (Objects.equals(formItemsModel.getName(), "DeptPicker") || Objects.equals(formItemsModel.getName(), "UserPicker")) {
                    ArrayList contacts = new ArrayList();
                    ContactModel contactModel = new ContactModel();
                    contactModel.markAdded();
                    contacts.add(contactModel);
                    contactModels = contacts;
                    selectModels = null;
                } else if (Objects.equals(formItemsModel.getName(), "SelectInput") || Objects.equals(formItemsModel.getName(), "MultipleSelect")) {
                    ArrayList options = new ArrayList();
                    // Each option becomes an unselected DialogSelectModel, in option order, so
                    // options {"A","B"} give two entries, A then B.
                    for (int i = 0; i < formItemsModel.getProps().getOptions().length; i++) {
                        options.add(new DialogSelectModel(false, formItemsModel.getProps().getOptions()[i]));
                    }
                    selectModels = options;
                    contactModels = null;
                } else {
                    if (Objects.equals(formItemsModel.getName(), "TableList")) {
                        try {
                            // The deep copy is stored before loadTableRows runs, so the item keeps
                            // its untouched column layout even if loading rows changes it. A
                            // failed copy is rethrown unchecked and stops the whole forEach.
                            formItemsModel.setOriFormItemsModel((FormItemsModel) CommonUtils.deepCopy(formItemsModel));
                            formPresenter.loadTableRows(formItemsModel);
                        } catch (IOException | ClassNotFoundException e) {
                            throw new RuntimeException(e);
                        }
                    }
                    contactModels = null;
                    selectModels = null;
                }
                // Both setters always run, so a type that matches no branch has any earlier
                // contacts or options cleared to null.
                formItemsModel.setContactModels(contactModels);
                formItemsModel.setDialogSelectModels(selectModels);
                return;
            case 1:
                FormPermsModel formPermsModel = (FormPermsModel) value;
                this.owner.attachmentsCache.put(formPermsModel.getId(), formPermsModel.getPerm());
                return;
            default:
                List items = (List) value;
                FormPresenter presenter = this.owner;
                // Lists that CommonUtils.isListEmpty reports as empty are skipped. Otherwise every
                // item gets a fresh mode-0 consumer bound to the same presenter.
                if (!CommonUtils.isListEmpty(items)) {
                    items.forEach(new FormItemsConsumer(presenter, 0));
                }
                return;
        }
    }
}
