/*
 * A Consumer meant for List.forEach, whose accept() runs one of several unrelated callbacks chosen
 * by kind; owner and extra carry that callback's context and target, and accept() casts them to
 * whatever that kind expects. Kind 0 fills a task record's list time and its first three
 * label/value pairs from the record's JSON form config. Kinds 1 and 3 call each other to turn form
 * items into a submission map: kind 3 makes kind 1 collectors for the rows of a table-list item,
 * and kind 1 makes kind 3 collectors for each field of a row. Kind 2 handles dialog choices and
 * may request remaining leave. Kinds 4 and 5 pick out or number daily attendance records, and
 * every other kind starts a remaining-leave request for a task detail item.
 */
package com.brarelio.SmartMO.presenter;

import android.text.TextUtils;

import attendance.AttendanceRecordType;
import com.brarelio.SmartMO.model.DailyRecordsAdjustedModel;
import com.brarelio.SmartMO.model.DailyRecordsModel;
import com.brarelio.SmartMO.model.DialogSelectModel;
import com.brarelio.SmartMO.model.FormItemsModel;
import com.brarelio.SmartMO.model.RemainingAnnualLeaveModel;
import com.brarelio.SmartMO.model.TaskListModel;
import com.brarelio.SmartMO.model.UserInfoModel;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.net.HttpClient;
import com.google.gson.Gson;
import app.push.SelectedContacts;
import app.weather.request.BannerViewBinder;
import text.StringUtils;
import app.util.CommonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

public final class FormFieldCollector implements Consumer {

    // selects which of the merged callbacks accept() runs
    public final int kind;
    /**
     * Context for the chosen kind: a FormPresenter for kinds 1 to 3, an
     * AttendanceOverviewPresenter for kind 4, an AtomicInteger counter for kind 5 and a
     * TaskDetailPresenter for the default kind. Kind 0 does not read it.
     */
    public final Object owner;
    /**
     * The kind's argument or output: the list-time selector string for kind 0, the list or map
     * being filled for kinds 1, 3, 5 and the default kind, the FormItemsModel that receives a
     * dialog choice for kind 2, and an AtomicReference for kind 4.
     */
    public final Serializable extra;

    public FormFieldCollector(Object obj, Serializable serializable, int i) {
        this.kind = i;
        this.owner = obj;
        this.extra = serializable;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        Serializable serializable = this.extra;
        Object obj2 = this.owner;
        // Upper limit on how many form fields kind 0 copies into the three left/right text slots.
        // It is lowered below when the config has fewer items.
        int i = 3;
        switch (this.kind) {
            case 0:
                // fills the list time and the first three form fields of a task record
                String str = (String) serializable;
                TaskListModel.Records records = (TaskListModel.Records) obj;
                try {
                    // The selector string picks which timestamp becomes the list time. Any other
                    // value formats an empty string instead.
                    switch (str) {
                        case "0":
                            records.setListTime(CommonUtils.formatRelativeTime(records.getTaskCreatedTime()));
                            break;
                        case "1":
                            records.setListTime(CommonUtils.formatRelativeTime(records.getCcTime()));
                            break;
                        case "2":
                            records.setListTime(CommonUtils.formatRelativeTime(records.getEndTime()));
                            break;
                        case "3":
                            records.setListTime(CommonUtils.formatRelativeTime(records.getStartTime()));
                            break;
                        default:
                            records.setListTime(CommonUtils.formatRelativeTime(""));
                            break;
                    }
                } catch (Exception e) {
                    // Any exception raised while formatting leaves the list time blank instead of
                    // ending the whole callback. This includes the one the string switch throws
                    // when the selector is null.
                    records.setListTime("");
                }

                Gson jsonHelper = new Gson();
                // formConfig holds a JSON array of form items. The type token keeps the element
                // type, so each entry comes back as a FormItemsModel.
                List list = (List) jsonHelper.fromJson(records.getFormConfig(),
                        new FormItemsListToken().getType());

                // Example: a config with 2 items sets i to 2, so only slots 1 and 2 are written
                // and slot 3 keeps whatever it held.
                if(list.size()<3) {
                    i = list.size();
                }
                // The first titles, in config order, become the left labels, each followed by a
                // full-width colon.
                for (int j = 0; j < i ; j++) {
                    FormItemsModel formItemsModel = (FormItemsModel) list.get(j);
                    if(j == 0) {
                        records.setLeftTv1(formItemsModel.getTitle() + "：");
                    } else if(j == 1) {
                        records.setLeftTv2(formItemsModel.getTitle() + "：");
                    } else if(j == 2) {
                        records.setLeftTv3(formItemsModel.getTitle() + "：");
                    }
                }

                // Values are looked up in formDetails by field id. A field with no entry leaves
                // its right slot as it was.
                if( records.getFormDetails() != null){
                    for (int j = 0; j < i; j++) {
                        FormItemsModel formItemsModel = (FormItemsModel) list.get(j);

                        Object model = records.getFormDetails().get(formItemsModel.getId());
                        if(model != null){
                            String newVal;
                            // For user and department pickers the stored value is a JSON list of
                            // assigned users, so only their names are shown.
                            if (Objects.equals(formItemsModel.getName(), "UserPicker") || Objects.equals(formItemsModel.getName(), "DeptPicker")) {
                                ArrayList arrayList = new ArrayList();
                                // The stored value is turned back into a string and parsed as a
                                // list of AssignedUser.
                                List list1 = (List) jsonHelper.fromJson(String.valueOf(records.getFormDetails().get(formItemsModel.getId())),
                                        new AssignedUserListToken().getType());
                                // ItemCollector kind 0 adds each user's name, in list order.
                                list1.forEach(new ItemCollector(arrayList, 0));

                                StringBuilder result = new StringBuilder();
                                // Commas go only between names, so X and Y give "X,Y" with no
                                // trailing comma, and an empty list gives "".
                                for (Iterator iterator = arrayList.iterator(); iterator.hasNext();) {
                                    result.append((CharSequence) iterator.next());
                                    if (iterator.hasNext()) {
                                        result.append(",");
                                    }
                                }
                                newVal = result.toString();
                            } else {
                                // Any other field shows the string form of its stored value.
                                newVal = String.valueOf(model);
                            }
                            if(j == 0) {
                                records.setRightTv1(newVal);
                            } else if(j == 1) {
                                records.setRightTv2(newVal);
                            } else if(j == 2) {
                                records.setRightTv3(newVal);
                            }
                        }

                    }
                }

                break;
            // Turns one table row, a list of form items, into a field map using kind 3 collectors.
            // The map is added to the rows list only if at least one field stored a value.
            case 1:
                List<FormItemsModel> list2 = (List) obj;
                FormPresenter formPresenter = (FormPresenter) obj2;
                HashMap hashMap = new HashMap();
                list2.forEach(new FormFieldCollector(formPresenter, hashMap, 3));
                if (!hashMap.isEmpty()) {
                    ((ArrayList) serializable).add(hashMap);
                    break;
                }
                break;
            // Only a selected dialog option acts: its title becomes the target form item's value,
            // so if several are selected the last one wins.
            case 2:
                DialogSelectModel dialogSelectModel = (DialogSelectModel) obj;
                FormPresenter formPresenter2 = (FormPresenter) obj2;
                if (dialogSelectModel.isSelect()) {
                    String title = dialogSelectModel.getTitle();
                    ((FormItemsModel) serializable).setValue(title);
                    // Choosing the annual leave option requests the current user's remaining
                    // leave, which PresenterCallback kind 0 handles. Without loaded user info, no
                    // request is made.
                    if (Objects.equals(dialogSelectModel.getTitle(), "年假")) {
                        UserInfoModel userInfoModel = SelectedContacts.userInfo;
                        if (userInfoModel != null) {
                            ApiRequests apiRequests = (ApiRequests) formPresenter2.model;
                            String userID = userInfoModel.getUserID();
                            PresenterCallback presenterCallback = new PresenterCallback(formPresenter2, 0);
                            HttpClient.getInstance().get(apiRequests.client, StringUtils.concat("/v1/mobile/vacation/", userID),
                                    true, RemainingAnnualLeaveModel.class, presenterCallback);
                            break;
                        }
                    } else {
                        // Any other selected option calls applyLeaveReason with null instead of
                        // querying leave.
                        formPresenter2.applyLeaveReason(null);
                        break;
                    }
                }
                break;
            case 3:
                // puts the submitted value of one form item into the map
                FormItemsModel formItemsModel2 = (FormItemsModel) obj;
                FormPresenter formPresenter3 = (FormPresenter) obj2;
                // Pickers submit a list of name/id/type maps from ItemCollector kind 1, which
                // skips contacts flagged by isAdd. The key is set only if at least one map
                // remains.
                if (Objects.equals(formItemsModel2.getName(), "UserPicker") || Objects.equals(formItemsModel2.getName(), "DeptPicker")) {
                    if (formItemsModel2.getContactModels() != null) {
                        ArrayList temp = new ArrayList();
                        formItemsModel2.getContactModels().forEach(new ItemCollector(temp, 1));
                        if (!CommonUtils.isListEmpty(temp)) {
                            ((HashMap) serializable).put(formItemsModel2.getId(), temp);
                        }
                    }
                } else if (Objects.equals(formItemsModel2.getName(), "FileUpload")) {
                    // When the file list exists, the key is always set, even to an empty list.
                    // Each file becomes a name/url/fileName map.
                    if (formItemsModel2.getFilePickerModels() != null) {
                        ArrayList arrayList2 = new ArrayList();
                        formItemsModel2.getFilePickerModels().forEach(new ItemCollector(arrayList2, 2));
                        ((HashMap) serializable).put(formItemsModel2.getId(), arrayList2);
                    }
                } else if (Objects.equals(formItemsModel2.getName(), "TableList")) {
                    // A table list submits its non-empty rows, built by kind 1. The key is left
                    // out when no row produced a value.
                    if (formItemsModel2.getSubFormItemsModel() != null) {
                        ArrayList arrayList3 = new ArrayList();
                        formItemsModel2.getSubFormItemsModel().forEach(new FormFieldCollector(formPresenter3, arrayList3, 1));
                        if (!CommonUtils.isListEmpty(arrayList3)) {
                            ((HashMap) serializable).put(formItemsModel2.getId(), arrayList3);
                        }
                    }
                } else if (formItemsModel2.getValue() != null && (formItemsModel2.getValue() instanceof String)) {
                    String str2 = (String) formItemsModel2.getValue();
                    if (!TextUtils.isEmpty(str2)) {
                        // Numeric inputs drop their grouping commas, so "1,234.50" is stored as
                        // "1234.50".
                        if (Objects.equals(formItemsModel2.getName(), "AmountInput") || Objects.equals(formItemsModel2.getName(), "NumberInput") || Objects.equals(formItemsModel2.getName(), "ComputeFormulaInput")) {
                            str2 = str2.replace(",", "");
                        }
                        ((HashMap) serializable).put(formItemsModel2.getId(), str2);
                    }
                }
                break;
            // Stores the adjusted part of the daily record whose record date equals the
            // presenter's date. If several records match, the last one visited wins.
            case 4:
                DailyRecordsModel dailyRecordsModel = (DailyRecordsModel) obj;
                AttendanceOverviewPresenter attendanceOverviewPresenter = (AttendanceOverviewPresenter) obj2;
                DailyRecordsAdjustedModel adjusted = dailyRecordsModel.getAdjusted();
                if (Objects.equals(adjusted.getRecordDate(), attendanceOverviewPresenter.getDate())) {
                    ((AtomicReference) serializable).set(adjusted);
                    break;
                }
                break;
            // Marks each adjusted record as a RECORD entry, titles it with its 1-based position
            // taken from the shared counter, then appends it. Example: a counter at 0 gives title
            // "1" and is then raised to 1 for the next element.
            case 5:
                DailyRecordsModel dailyRecordsModel2 = (DailyRecordsModel) obj;
                DailyRecordsAdjustedModel adjusted2 = dailyRecordsModel2.getAdjusted();
                adjusted2.setAttendanceRecordType(AttendanceRecordType.RECORD);
                AtomicInteger atomicInteger = (AtomicInteger) obj2;
                adjusted2.setCenterTitle(String.valueOf(atomicInteger.get() + 1));
                ((ArrayList) serializable).add(adjusted2);
                atomicInteger.getAndIncrement();
                break;
            // For the task detail item titled with the leave note, fetches the task start user's
            // remaining leave. BannerViewBinder kind 7 handles the answer with the given list and
            // this item. Nothing happens for other titles or when no user info is loaded.
            default:
                FormItemsModel formItemsModel3 = (FormItemsModel) obj;
                TaskDetailPresenter taskDetailPresenter = (TaskDetailPresenter) obj2;
                if (Objects.equals(formItemsModel3.getTitle(), "请假说明")) {
                    ArrayList arrayList4 = (ArrayList) serializable;
                    if (SelectedContacts.userInfo != null) {
                        ApiRequests apiRequests2 = (ApiRequests) taskDetailPresenter.model;
                        String valueOf = String.valueOf(taskDetailPresenter.taskDetail.getStartUser().getUserId());
                        BannerViewBinder bannerViewBinder = new BannerViewBinder(taskDetailPresenter, arrayList4, null, formItemsModel3, 7);
                        HttpClient.getInstance().get(apiRequests2.client, StringUtils.concat("/v1/mobile/vacation/", valueOf), true, RemainingAnnualLeaveModel.class, bannerViewBinder);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
