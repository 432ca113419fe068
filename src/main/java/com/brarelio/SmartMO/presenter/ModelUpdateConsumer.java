/*
 * Resets state on model objects and is meant to be passed to forEach; the constructor's mode
 * decides which type obj is cast to and what gets cleared. Most modes clear a selection flag, the
 * form-item modes wipe entered values, and two modes hand nested items on to a
 * ResultDispatchConsumer.
 */
package com.brarelio.SmartMO.presenter;

import com.brarelio.SmartMO.model.ContactModel;
import com.brarelio.SmartMO.model.DialogSelectModel;
import com.brarelio.SmartMO.model.FilePickerModel;
import com.brarelio.SmartMO.model.FormItemsModel;
import com.brarelio.SmartMO.model.MedalHeaderModel;
import com.brarelio.SmartMO.model.VoiceListModel;
import com.brarelio.SmartMO.model.WeatherListModel;
import app.push.SelectedContacts;
import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.Objects;
import java.util.function.Consumer;

public final class ModelUpdateConsumer implements Consumer {
    /**
     * The mode must match the element type of the collection being walked or accept throws
     * ClassCastException; any value above 7 means DialogSelectModel.
     */
    public final int mode;

    public ModelUpdateConsumer(int i) {
        this.mode = i;
    }

    @Override
    public final void accept(Object obj) {
        switch (mode) {
            case 0: {
                ContactModel contactModel = (ContactModel) obj;
                contactModel.setSelect(false);
                // Once deselected, the contact is paired with each globally selected contact
                // through a mode-1 ResultDispatchConsumer.
                SelectedContacts.contacts.forEach(new ResultDispatchConsumer(1, contactModel));
                return;
            }
            case 1:
                ((ContactModel) obj).setSelect(false);
                return;
            // Full form reset: besides the value and chineseUpper, file uploads get an empty file
            // list, and user or department pickers keep one fresh ContactModel flagged by
            // markAdded. A null name matches none of these.
            case 2: {
                FormItemsModel formItemsModel = (FormItemsModel) obj;
                formItemsModel.setValue(null);
                if (formItemsModel.getProps() != null) {
                    formItemsModel.getProps().setChineseUpper(null);
                }
                if (Objects.equals(formItemsModel.getName(), "FileUpload")) {
                    formItemsModel.setFilePickerModels(new ArrayList<>());
                }
                if (Objects.equals(formItemsModel.getName(), "UserPicker") || Objects.equals(formItemsModel.getName(), "DeptPicker")) {
                    ArrayList arrayList = new ArrayList<>();
                    ContactModel contactModel = new ContactModel();
                    contactModel.markAdded();
                    arrayList.add(contactModel);
                    formItemsModel.setContactModels(arrayList);
                }
                return;
            }
            // Clears only the value and chineseUpper and leaves file and contact lists untouched.
            case 3: {
                FormItemsModel formItemsModel = (FormItemsModel) obj;
                formItemsModel.setValue(null);
                if (formItemsModel.getProps() != null) {
                    formItemsModel.getProps().setChineseUpper(null);
                }
                return;
            }
            case 4: {
                FilePickerModel filePickerModel = (FilePickerModel) obj;
                filePickerModel.setOriginalFilename(filePickerModel.getName());
                return;
            }
            case 5:
                ((VoiceListModel.VoiceListValueModel) obj).setSelection(false);
                return;
            case 6: {
                MedalHeaderModel medalHeaderModel = (MedalHeaderModel) obj;
                // A header whose value list CommonUtils.isListEmpty judges empty is skipped;
                // otherwise each value goes, with its header, to a mode-5 ResultDispatchConsumer.
                if (!CommonUtils.isListEmpty(medalHeaderModel.getValue())) {
                    medalHeaderModel.getValue().forEach(new ResultDispatchConsumer(5, medalHeaderModel));
                }
                return;
            }
            case 7:
                ((WeatherListModel) obj).setSelect(false);
                return;
            case 8:
                ((WeatherListModel) obj).setSelect(false);
                return;
            default:
                ((DialogSelectModel) obj).setSelect(false);
                return;
        }
    }
}
