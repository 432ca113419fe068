/*
 * Parses a task-detail JSON string with the Gson instance held in jsonHelper, which must be set
 * before parsing. It keeps only the form items whose id appears in the task's editable-field list.
 * The parsed task and the filtered items stay in public fields.
 */
package com.brarelio.SmartMO.presenter;

import base.BasePresenter;
import com.brarelio.SmartMO.model.FormItemsModel;
import com.brarelio.SmartMO.model.TaskDetailModel;

import java.util.Iterator;
import java.util.List;

public final class AddFilePresenter extends BasePresenter {

    public TaskDetailModel taskDetail;
    public com.google.gson.Gson jsonHelper;
    public List formItems;

    public final List parseFormItems(String s) {
        com.google.gson.Gson jsonHelper = this.jsonHelper;
        taskDetail = (TaskDetailModel) jsonHelper.fromJson(s, com.google.gson.reflect.TypeToken.get(TaskDetailModel.class));
        taskDetail = (TaskDetailModel) jsonHelper.fromJson(s, com.google.gson.reflect.TypeToken.get(TaskDetailModel.class));
        if (taskDetail != null && taskDetail.getProcessTemplates() != null) {
            // formItems is replaced only when both the task and its process templates are present;
            // otherwise the previous formItems is returned unchanged.
            formItems = (List) jsonHelper.fromJson(taskDetail.getProcessTemplates().getFormItems(), new FormItemsListToken().getType());
            List list = taskDetail.getEditFields();
            if (formItems != null && list != null) {
                Iterator iterator = formItems.iterator();
                while (iterator.hasNext()) {
                    // Items are removed in place through the iterator, so the returned list is the
                    // Gson-built list itself. When editFields is null, every item is kept.
                    if (!list.contains(((FormItemsModel) iterator.next()).getId())) {
                        iterator.remove();
                    }
                }
            }
        }
        return formItems;
    }

    public AddFilePresenter(int i) {
        super(i);
    }

}
