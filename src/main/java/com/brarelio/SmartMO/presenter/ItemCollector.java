/*
 * A Consumer for List.forEach that converts each element according to kind and appends the result
 * to one output list owned by the caller, which reads it after forEach returns. The kinds turn
 * assigned users, contacts, files, dialog options, form items and work items into names, ids,
 * request maps or other models. Several of them skip entries flagged by isAdd. Kinds 6 and 7 start
 * nested collectors, kinds 10 and 9, on each node's assigned users, so a single forEach also walks
 * the users under each node.
 */
package com.brarelio.SmartMO.presenter;

import app.util.CommonUtils;

import com.brarelio.SmartMO.model.AssignedUser;
import com.brarelio.SmartMO.model.ChildrenModel;
import com.brarelio.SmartMO.model.ContactModel;
import com.brarelio.SmartMO.model.DetailVOHeaderModel;
import com.brarelio.SmartMO.model.DialogSelectModel;
import com.brarelio.SmartMO.model.FilePickerModel;
import com.brarelio.SmartMO.model.FormItemsModel;
import com.brarelio.SmartMO.model.FormPermsModel;
import com.brarelio.SmartMO.model.TaskDetailModel;
import com.brarelio.SmartMO.model.WorkItemModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

public final class ItemCollector implements Consumer {
    /**
     * The output list. Kind 7 passes this same list to its nested collector, while kind 6 gives
     * its nested collector a new list.
     */
    public final ArrayList collected;
    // selects which conversion accept() applies before adding to the list
    public final int kind;

    public ItemCollector(ArrayList arrayList, int i) {
        this.kind = i;
        this.collected = arrayList;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                String name = ((AssignedUser) obj).getName();
                this.collected.add(name);
                return;
            // Produces the name/id/type map that FormFieldCollector kind 3 submits for picker
            // fields.
            case 1:
                ContactModel contactModel = (ContactModel) obj;
                if (!contactModel.isAdd()) {
                    HashMap hashMap = new HashMap();
                    hashMap.put("name", contactModel.getLabel());
                    hashMap.put("id", contactModel.getId());
                    hashMap.put("type", contactModel.getType());
                    this.collected.add(hashMap);
                    return;
                }
                return;
            case 2:
                FilePickerModel filePickerModel = (FilePickerModel) obj;
                HashMap hashMap2 = new HashMap();
                hashMap2.put("name", filePickerModel.getOriginalFilename());
                hashMap2.put("url", filePickerModel.getUrl());
                hashMap2.put("fileName", filePickerModel.getFileName());
                this.collected.add(hashMap2);
                return;
            // Keeps each contact object itself, dropping those flagged by isAdd.
            case 3:
                ContactModel contactModel2 = (ContactModel) obj;
                if (!contactModel2.isAdd()) {
                    this.collected.add(contactModel2);
                    return;
                }
                return;
            // Collects the titles of selected dialog options only.
            case 4:
                DialogSelectModel dialogSelectModel = (DialogSelectModel) obj;
                if (dialogSelectModel.isSelect()) {
                    String title = dialogSelectModel.getTitle();
                    this.collected.add(title);
                    return;
                }
                return;
            // Converts an assigned user into a ContactModel. A true sex flag becomes "0" and false
            // becomes "1". Kind 8 maps "0" back to true, so a round trip keeps the flag.
            case 5:
                AssignedUser assignedUser = (AssignedUser) obj;
                if (!assignedUser.isAdd()) {
                    ContactModel contactModel3 = new ContactModel();
                    contactModel3.setLabel(assignedUser.getName());
                    contactModel3.setType(assignedUser.getType());
                    contactModel3.setAvatar(assignedUser.getAvatar());
                    contactModel3.setId(assignedUser.getId());
                    contactModel3.setSex(assignedUser.isSex() ? "0" : "1");
                    this.collected.add(contactModel3);
                    return;
                }
                return;
            // Builds one node map. "edit" is true only when the assigned type is SELF_SELECT,
            // "multiple" is present only when a selfSelect config exists, and the node name fills
            // both "name" and "title". "users" holds the {id} maps that kind 10 produces.
            case 6:
                ChildrenModel childrenModel = (ChildrenModel) obj;
                HashMap hashMap3 = new HashMap();
                hashMap3.put("edit", Objects.equals(childrenModel.getProps().getAssignedType(), "SELF_SELECT"));
                hashMap3.put("id", childrenModel.getId());
                hashMap3.put("mode", childrenModel.getProps().getMode());
                if (childrenModel.getProps().getSelfSelect() != null) {
                    hashMap3.put("multiple", childrenModel.getProps().getSelfSelect().isMultiple());
                }
                hashMap3.put("name", childrenModel.getName());
                hashMap3.put("title", childrenModel.getName());
                ArrayList arrayList = new ArrayList<>();
                childrenModel.getProps().getAssignedUser().forEach(new ItemCollector(arrayList, 10));
                hashMap3.put("users", arrayList);
                this.collected.add(hashMap3);
                return;
            // Puts the ids of a node's users, minus those flagged by isAdd, straight into the
            // shared list through kind 9.
            case 7:
                ((ChildrenModel) obj).getProps().getAssignedUser().forEach(new ItemCollector(this.collected, 9));
                return;
            case 8:
                ContactModel contactModel4 = (ContactModel) obj;
                AssignedUser assignedUser2 = new AssignedUser(contactModel4.getId(), contactModel4.getLabel(), contactModel4.getType(), contactModel4.getAvatar(), "0".equals(contactModel4.getSex()));
                this.collected.add(assignedUser2);
                return;
            case 9:
                AssignedUser assignedUser3 = (AssignedUser) obj;
                if (!assignedUser3.isAdd()) {
                    String id = assignedUser3.getId();
                    this.collected.add(id);
                    return;
                }
                return;
            // Kinds 10 and 11 produce the same single-entry id map.
            case 10:
                AssignedUser assignedUser4 = (AssignedUser) obj;
                if (!assignedUser4.isAdd()) {
                    HashMap hashMap4 = new HashMap();
                    hashMap4.put("id", assignedUser4.getId());
                    this.collected.add(hashMap4);
                    return;
                }
                return;
            case 11:
                AssignedUser assignedUser5 = (AssignedUser) obj;
                if (!assignedUser5.isAdd()) {
                    HashMap hashMap5 = new HashMap();
                    hashMap5.put("id", assignedUser5.getId());
                    this.collected.add(hashMap5);
                    return;
                }
                return;
            // Gives each form item a permission entry with perm "R".
            case 12:
                FormItemsModel formItemsModel = (FormItemsModel) obj;
                FormPermsModel formPermsModel = new FormPermsModel();
                formPermsModel.setId(formItemsModel.getId());
                formPermsModel.setPerm("R");
                this.collected.add(formPermsModel);
                return;
            case 13:
                String templateId = ((WorkItemModel) obj).getTemplateId();
                this.collected.add(templateId);
                return;
            // Kinds 14 and 15 behave like kind 0 and add the user's name.
            case 14:
                String name2 = ((AssignedUser) obj).getName();
                this.collected.add(name2);
                return;
            case 15:
                String name3 = ((AssignedUser) obj).getName();
                this.collected.add(name3);
                return;
            // Turns a list of detail rows into one header model. The header takes its name and
            // icon from the first row and carries the whole list. Lists that
            // CommonUtils.isListEmpty reports empty add nothing.
            default:
                List<TaskDetailModel.DetailVOArrayList> list = (List) obj;
                if (!CommonUtils.isListEmpty(list)) {
                    DetailVOHeaderModel detailVOHeaderModel = new DetailVOHeaderModel();
                    TaskDetailModel.DetailVOArrayList detailVOArrayList = list.get(0);
                    detailVOHeaderModel.setName(detailVOArrayList.getName());
                    detailVOHeaderModel.setNodeStateIconUrl(detailVOArrayList.getNodeStateIconUrl());
                    detailVOHeaderModel.setDetailVOArrayList(list);
                    this.collected.add(detailVOHeaderModel);
                    return;
                }
                return;
        }
    }
}
