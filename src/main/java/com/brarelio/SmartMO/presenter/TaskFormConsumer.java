/*
 * Fills form models one at a time as a forEach action, in one of three modes chosen by kind. Kinds
 * 0 and 1 act on a task detail's table row or form field whose title or name matches a fixed
 * string. They write a formatted text with a placeholder and colour taken from a FormItemsModel,
 * and refresh the detail tabs on the UI thread. Any other kind restores saved values into a
 * FormItemsModel from three maps keyed by item id, recursing into table rows. It may also request
 * a RemainingAnnualLeaveModel for the current user.
 */
package com.brarelio.SmartMO.presenter;

import com.google.gson.Gson;
import com.brarelio.SmartMO.R;
import com.brarelio.SmartMO.model.FormItemsModel;
import com.brarelio.SmartMO.model.RemainingAnnualLeaveModel;
import com.brarelio.SmartMO.model.TaskDetailFormModel;
import com.brarelio.SmartMO.model.TaskDetailFormTableModel;
import com.brarelio.SmartMO.model.UserInfoModel;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.net.HttpClient;
import com.brarelio.SmartMO.ui.activity.TaskDetailActivity;

import app.ui.callbacks.TaskDetailTabsUpdater;
import mvp.BasePresenter;
import app.push.SelectedContacts;
import app.util.CommonUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;

public final class TaskFormConsumer implements Consumer {
    // 0: 表格行，1: 表单字段，其余: 用已保存的值填充表单项
    public final int kind;
    public final BasePresenter presenter;
    /**
     * For kinds 0 and 1, a String argument for the resource format; otherwise a map of id to saved
     * value, which also holds the file lists for FileUpload.
     */
    public final Object primary;
    /**
     * A FormItemsModel supplying placeholder and colour for kinds 0 and 1; otherwise a map of id
     * to saved contact entries.
     */
    public final Object secondary;
    /**
     * The list handed to TaskDetailTabsUpdater for kinds 0 and 1; otherwise a map of id to saved
     * table rows.
     */
    public final Object tertiary;

    public TaskFormConsumer(BasePresenter TaskDetailPresenter, Object map1, Object map2, Object map3, int kind) {
        this.kind = kind;
        this.presenter = TaskDetailPresenter;
        this.primary = map1;
        this.secondary = map2;
        this.tertiary = map3;
    }

    @Override
    public void accept(Object o) {
        String string;
        switch (this.kind) {
            case 0:
                TaskDetailFormTableModel TableModel = (TaskDetailFormTableModel) o;
                TaskDetailPresenter TaskDetailPresenter = (TaskDetailPresenter) this.presenter;
                // A null primary clears the value and skips both the tab update and the colour.
                // Both kinds need the presenter's view to be a TaskDetailActivity.
                if (Objects.equals(TableModel.getTitle(), "\u8bf7\u5047\u8bf4\u660e")) {
                    if (((String) this.primary) == null) {
                        TableModel.setValue(null);
                        return;
                    }
                    // The resource string is formatted with primary, and the placeholder text is
                    // then appended to it.
                    string = ((TaskDetailActivity) TaskDetailPresenter.getView()).getString(R.string.field_holiday_reason_, (Object) primary);
                    FormItemsModel secondary = (FormItemsModel) this.secondary;
                    TableModel.setValue(string + secondary.getProps().getPlaceholder());
                    TaskDetailActivity activity = (TaskDetailActivity) TaskDetailPresenter.getView();
                    ArrayList<FormItemsModel> tertiary = (ArrayList) this.tertiary;
                    activity.runOnUiThread(new TaskDetailTabsUpdater(activity, tertiary, 0));
                    TableModel.setColor(secondary.getProps().getColor());
                    return;
                }
                return;
            case 1:
                TaskDetailFormModel TaskDetailFormModel = (TaskDetailFormModel) o;
                TaskDetailPresenter TaskDetailPresenter2 = (TaskDetailPresenter) this.presenter;
                // Same steps as kind 0, but matched on the field name instead of the table title.
                if (Objects.equals(TaskDetailFormModel.getName(), "\u8bf7\u5047\u8bf4\u660e")) {
                    if (((String) this.primary) == null) {
                        TaskDetailFormModel.setValue(null);
                        return;
                    }
                    string = ((TaskDetailActivity) TaskDetailPresenter2.getView()).getString(R.string.field_holiday_reason_, (Object) primary);
                    FormItemsModel secondary = (FormItemsModel) this.secondary;
                    TaskDetailFormModel.setValue(string + secondary.getProps().getPlaceholder());
                    TaskDetailActivity activity = (TaskDetailActivity) TaskDetailPresenter2.getView();
                    ArrayList<FormItemsModel> tertiary = (ArrayList) this.tertiary;
                    activity.runOnUiThread(new TaskDetailTabsUpdater(activity, tertiary, 0));
                    TaskDetailFormModel.setColor(secondary.getProps().getColor());
                    return;
                }
                return;
            default:
                FormItemsModel TableModel2 = (FormItemsModel) o;
                FormPresenter FormPresenter = (FormPresenter) this.presenter;
                // The eight listed input types take their value straight from the primary map;
                // every other name is checked against the special types below.
                if (!Objects.equals(TableModel2.getName(), "SelectInput") && !Objects.equals(TableModel2.getName(), "MultipleSelect") && !Objects.equals(TableModel2.getName(), "TextInput") && !Objects.equals(TableModel2.getName(), "TextareaInput") && !Objects.equals(TableModel2.getName(), "AmountInput") && !Objects.equals(TableModel2.getName(), "NumberInput") && !Objects.equals(TableModel2.getName(), "DateTime") && !Objects.equals(TableModel2.getName(), "RichText")) {
                    if (Objects.equals(TableModel2.getName(), "FileUpload")) {
                        Map primary = (Map) this.primary;
                        if (primary != null && !primary.isEmpty()) {
                            List filePickerModels = (List) primary.get(TableModel2.getId());
                            if (filePickerModels != null) {
                                Gson gsonHelper = new Gson();
                                // Serialising and re-parsing through FilePickerListType turns the
                                // saved list into a list of that type's elements, and each element
                                // is then passed to ModelUpdateConsumer.
                                List list = (List) gsonHelper.fromJson(gsonHelper.toJson(filePickerModels), new FilePickerListType().getType());
                                list.forEach(new ModelUpdateConsumer(4));
                                TableModel2.setFilePickerModels(list);
                            }
                        }
                    } else if (Objects.equals(TableModel2.getName(), "UserPicker") || Objects.equals(TableModel2.getName(), "DeptPicker")) {
                        Map secondary3 = (Map) this.secondary;
                        if (secondary3 != null && !secondary3.isEmpty()) {
                            // Saved entries are applied only when the item already has a contact
                            // list to receive them.
                            List contactModels2 = TableModel2.getContactModels();
                            if (contactModels2 != null) {
                                List secondary4 = (List) secondary3.get(TableModel2.getId());
                                if (secondary4 != null) {
                                    secondary4.forEach(new ResultDispatchConsumer(3, contactModels2));
                                }
                            }
                        }
                    } else if (Objects.equals(TableModel2.getName(), "TableList")) {
                        Map tertiary3 = (Map) this.tertiary;
                        if (tertiary3 != null && !tertiary3.isEmpty()) {
                            List tertiaryList3 = (List) tertiary3.get(TableModel2.getId());
                            if (tertiaryList3 != null) {
                                // Each saved row gets its own deep copy of the column template, so
                                // filling one row leaves the other rows and the template
                                // unchanged.
                                ArrayList matrix = new ArrayList<>();
                                for (int count = 0; count < tertiaryList3.size(); count++) {
                                    Map<String, String> template = (Map) tertiaryList3.get(count);
                                    try {
                                        matrix.add((List) CommonUtils.deepCopy(TableModel2.getProps().getColumns()));
                                        List<FormItemsModel> row = (List) matrix.get(count);
                                        if (row != null) {
                                            // The row map serves as all three maps, so nested
                                            // columns are restored from that row by their ids
                                            // through the same kind-2 rules. For example, two
                                            // saved rows yield two filled copies.
                                            row.forEach(new TaskFormConsumer(FormPresenter, template, template, template, 2));
                                        }
                                        // The same growing list is set after every row, so the
                                        // item ends with one entry per saved row.
                                        TableModel2.setSubFormItemsModel(matrix);
                                    } catch (IOException | ClassNotFoundException e) {
                                        // A failed deep copy stops the whole fill with an
                                        // unchecked exception.
                                        throw new RuntimeException(e);
                                    }
                                }
                            } else {
                                // Rows are loaded through the presenter only when the tertiary map
                                // is non-empty but has no rows for this id.
                                FormPresenter.loadTableRows(TableModel2);
                            }
                        }
                    }
                } else if (this.primary != null && !((Map) this.primary).isEmpty() && ((Map) this.primary).get(TableModel2.getId()) != null) {
                    // String.valueOf turns any stored value into text; a missing entry leaves the
                    // current value untouched.
                    TableModel2.setValue(String.valueOf(((Map) this.primary).get(TableModel2.getId())));
                }
                // Runs after every branch, so a value restored from any source can trigger the
                // request. The request is skipped when SelectedContacts holds no current user.
                if (Objects.equals(TableModel2.getValue(), "\u5e74\u5047")) {
                    UserInfoModel currentUser = SelectedContacts.userInfo;
                    if (currentUser != null) {
                        ApiRequests apiRequests = (ApiRequests) FormPresenter.api;
                        HttpClient.getInstance()
                                .get(apiRequests.client, "/v1/mobile/vacation/" + currentUser.getUserID(), true,
                                        RemainingAnnualLeaveModel.class, new PresenterCallback(FormPresenter, 0));
                    }
                }
                return;
        }
    }
}
