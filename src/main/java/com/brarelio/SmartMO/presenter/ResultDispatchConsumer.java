/*
 * One Consumer serves several forEach loops: mode picks the per-element action and fixes what
 * target must be. Modes 1 to 6 and the default expect, in order, a ContactModel, a
 * ContactSelectPresenter, a List, a HashMap, a MedalHeaderModel, a PersonInfoCallback and an
 * AtomicInteger. A wrong pairing throws ClassCastException at the first element. Each mode writes
 * its result into target or into the element itself rather than returning anything.
 */
package com.brarelio.SmartMO.presenter;

import android.os.Bundle;

import com.brarelio.SmartMO.model.ChildrenModel;
import com.brarelio.SmartMO.model.ContactModel;
import com.brarelio.SmartMO.model.DictModel;
import com.brarelio.SmartMO.model.MedalHeaderModel;
import com.brarelio.SmartMO.model.MedalListModel;
import com.brarelio.SmartMO.model.ReportDetailModel;
import com.brarelio.SmartMO.model.ReportListModel;

import app.account.FormFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

public final class ResultDispatchConsumer implements Consumer {
    public final Object target;
    public final int mode;

    public ResultDispatchConsumer(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void accept(Object item) {
        switch (mode) {
            case 0:
                ReportDetailModel.ReportDetailModelContent content = (ReportDetailModel.ReportDetailModelContent) item;
                Gson tool = new Gson();
                // formItems becomes a List<FormItemsModel> through FormItemsTypeToken, while
                // formData is parsed as a raw HashMap. Both, and the collected permsModels, are
                // stored back on the content object.
                List formItems = (List) tool.fromJson(content.getFormItems(), new FormItemsTypeToken().getType());
                HashMap formData = (HashMap) tool.fromJson(content.getFormData(), TypeToken.get(HashMap.class));
                ArrayList permsModels = new ArrayList<>();
                formItems.forEach(new ItemCollector(permsModels, 12));
                content.setHFormData(formData);
                content.setPermsModels(permsModels);
                content.setFormItemsModels(formItems);
                Bundle bundle = new Bundle();
                bundle.putSerializable("INTENT_DATA1", (Serializable) formItems);
                bundle.putSerializable("INTENT_DATA2", permsModels);
                bundle.putSerializable("INTENT_DATA3", formData);
                FormFragment fragment = new FormFragment();
                fragment.setArguments(bundle);
                break;
            case 1:
                ContactModel receivedTree = (ContactModel) item;
                ContactModel currentTree = (ContactModel) target;
                // Both id and type must match, compared null-safely. target is only ever set
                // selected, never cleared, so it ends selected if any element matches.
                if (Objects.equals(currentTree.getId(), receivedTree.getId())
                        && Objects.equals(currentTree.getType(), receivedTree.getType())) {
                    currentTree.setSelect(true);
                }
                break;
            case 2:
                ContactModel model = (ContactModel) item;
                ContactSelectPresenter presenter = (ContactSelectPresenter) target;
                // Clears the selection on this node and, recursively, on every descendant; a null
                // children list ends that branch.
                model.setSelect(false);
                Iterable children = model.getChildren();
                if (children != null) {
                    children.forEach(new ResultDispatchConsumer(2, presenter));
                }
                break;
            case 3:
                Map map = (Map) item;
                ContactModel m = new ContactModel();
                m.setAvatar((String) map.get("avatar"));
                m.setLabel((String) map.get("name"));
                // String.valueOf turns a missing id into the text "null" rather than null.
                m.setId(String.valueOf(map.get("id")));
                m.setType((String) map.get("type"));
                ((List) target).add(m);
                break;
            case 4:
                ChildrenModel childrenModel = (ChildrenModel) item;
                ArrayList models = new ArrayList<>();
                // Only SELF_SELECT nodes collect assigned users; any other node still gets an
                // entry, mapped to an empty list.
                if (Objects.equals(childrenModel.getProps().getAssignedType(), "SELF_SELECT")) {
                    if (childrenModel.getProps().getAssignedUser() != null) {
                        childrenModel.getProps().getAssignedUser().forEach(new ItemCollector(models, 11));
                    }
                }
                String id = childrenModel.getId();
                ((HashMap) target).put(id, models);
                break;
            case 5:
                MedalListModel medalListModel = (MedalListModel) item;
                MedalHeaderModel medalHeaderModel = (MedalHeaderModel) target;
                // Every medal list element receives the same key, taken from the header passed as
                // target.
                medalListModel.setKey(medalHeaderModel.getKey());
                break;
            case 6:
                DictModel model1 = (DictModel) item;
                ((PersonInfoCallback) target).presenter.selectedItems.add(model1.getDictLabel());
                break;
            default:
                ReportListModel.ReportListModelRow row = (ReportListModel.ReportListModelRow) item;
                int size = row.getValue().size();
                ((AtomicInteger) target).addAndGet(size);
                break;
        }
    }
}
