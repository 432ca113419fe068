/*
 * Handles results for several presenters; the kind chosen at construction decides what the target
 * is cast to and how the payload is read in onSuccess2. Kind 0 builds the input-process screen, 1
 * sends today's attendance status to the attendance fragments, 2 loads the contact tree, 3 marks a
 * work item as favorite, 4 shows home banners, and 5 adds a picked file as an attachment. Any
 * other kind reloads a report. Every branch except the last returns early when the target's view
 * is detached, and UI changes are posted through runOnUiThread. onError and onModelResult take no
 * action on their input, so failures leave the screens unchanged.
 */
package com.brarelio.SmartMO.presenter;

import android.app.Activity;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Formatter;

import androidx.fragment.app.Fragment;

import app.push.SelectedContacts;
import app.account.BannerSetupTask;
import app.account.ContactFragment;
import app.account.FavoriteFragment;
import app.account.PunchFragment;
import app.account.TodayStatusUpdater;
import app.account.ViewUpdateTask;
import app.account.WeatherFragment;
import app.mvp.BasePresenter;
import app.util.CommonUtils;

import com.brarelio.SmartMO.MyApp;
import com.brarelio.SmartMO.model.ApprovalProcessNodeListModel;
import com.brarelio.SmartMO.model.ContactModel;
import com.brarelio.SmartMO.model.FilePickerModel;
import com.brarelio.SmartMO.model.InputDetailModel;
import com.brarelio.SmartMO.model.NetBaseModel;
import com.brarelio.SmartMO.model.ReportCommentModel;
import com.brarelio.SmartMO.model.TodayStatusModel;
import com.brarelio.SmartMO.model.WorkAllModel;
import com.brarelio.SmartMO.model.WorkItemModel;
import com.brarelio.SmartMO.net.ResultCallback;
import com.brarelio.SmartMO.ui.activity.AttendanceActivity;
import com.brarelio.SmartMO.ui.activity.InputProcessActivity;
import com.brarelio.SmartMO.ui.activity.TaskOperateActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import app.ui.callbacks.MainUiTask;
import app.dispatch.UiActionRunnable;
import app.push.TaskRunnable;

public final class PresenterCallback2 implements ResultCallback {

    /**
     * Fixes the expected types of target, payload and obj together; a mismatched combination
     * throws ClassCastException in onSuccess2.
     */
    public final int kind;
    /**
     * Per kind: form-data HashMap (0), Location or null (1), String (2), WorkItemModel (3),
     * banner-type String (4), File (5), and a String passed to loadReport otherwise.
     */
    public final Object payload;
    public final BasePresenter target;

    public PresenterCallback2(BasePresenter target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    private void onInputDetailModelResult(NetBaseModel netBaseModel) {
    }

    private void onTodayStatusModelResult(NetBaseModel netBaseModel) {
    }

    private void onInputDetailError(IOException iOException) {
    }

    private void onTodayStatusError(IOException iOException) {
    }

    private void onContactsError(IOException iOException) {
    }

    private void onFavoriteError(IOException iOException) {
    }

    private void onBannersError(IOException iOException) {
    }

    private void onFilePickedError(IOException iOException) {
    }

    private void onReportCommentError(IOException iOException) {
    }

    private void onContactsModelResult(NetBaseModel netBaseModel) {
    }

    private void onFavoriteModelResult(NetBaseModel netBaseModel) {
    }

    private void onBannersModelResult(NetBaseModel netBaseModel) {
    }

    private void onFilePickedModelResult(NetBaseModel netBaseModel) {
    }

    private void onReportCommentModelResult(NetBaseModel netBaseModel) {
    }

    @Override
    public final void onError(IOException iOException) {
        int i = this.kind;
    }

    @Override
    public final void onModelResult(NetBaseModel netBaseModel) {
        int i = this.kind;
    }

    @Override
    public final void onSuccess2(Object obj) {
        // Each case casts obj and target without checks, so the caller must pair kind with the
        // matching request.
        switch (this.kind) {
            case 0:
                InputDetailModel inputDetailModel = (InputDetailModel) obj;
                final InputProcessPresenter inputProcessPresenter = (InputProcessPresenter) this.target;
                if (inputProcessPresenter.getView() == null) {
                    return;
                }
                // Unlike reportDetail in InputProcessCallback, this is stored only after the view
                // check.
                inputProcessPresenter.inputDetail = inputDetailModel;

                // A non-empty appProcess overrides process, so app-specific flows take precedence.
                String processJson = inputDetailModel.getProcess();
                if (!TextUtils.isEmpty(inputDetailModel.getAppProcess())) {
                    processJson = inputDetailModel.getAppProcess();
                }
                final com.google.gson.Gson jsonHelper = new com.google.gson.Gson();
                inputProcessPresenter.nodeList = (ApprovalProcessNodeListModel) jsonHelper.fromJson(processJson, com.google.gson.reflect.TypeToken.get(ApprovalProcessNodeListModel.class));
                // The form items are parsed with the type from FormItemsListTypeTokenAlt, so
                // elements come back as that token's element type.
                inputProcessPresenter.formItems = (List) jsonHelper.fromJson(inputDetailModel.getFormItems(), new FormItemsListTypeTokenAlt().getType());
                InputProcessActivity titleActivity = (InputProcessActivity) inputProcessPresenter.getView();
                titleActivity.runOnUiThread(new UiActionRunnable(titleActivity, inputDetailModel.getFormName(), 26, false));
                // Field permissions from the root props travel with the form items to the form
                // task.
                List formPerms = inputProcessPresenter.nodeList.getProps().getFormPerms();
                InputProcessActivity formActivity = (InputProcessActivity) inputProcessPresenter.getView();
                formActivity.runOnUiThread(new TaskRunnable(formActivity, inputProcessPresenter.formItems, formPerms, 5));
                // Must run before collectApprovalNodes, which appends to this list and does not
                // create it.
                inputProcessPresenter.nodes = new ArrayList<>();
                // The walk starts at the root's child, using the payload map as the form values
                // that the branch conditions are tested against.
                inputProcessPresenter.collectApprovalNodes(inputProcessPresenter.nodeList.getChildren(), (HashMap) this.payload, false);
                InputProcessActivity nodesActivity = (InputProcessActivity) inputProcessPresenter.getView();
                nodesActivity.runOnUiThread(new UiActionRunnable(nodesActivity, inputProcessPresenter.nodes, 27, false));
                return;
            case 1:
                TodayStatusModel todayStatusModel = (TodayStatusModel) obj;
                AttendanceUserPresenter helper = (AttendanceUserPresenter) this.target;
                if (helper.getView() == null) {
                    return;
                }
                // A value made of exactly two space-separated parts, such as "x 08:55", shows only
                // "08:55"; any other shape leaves the display field unset.
                if (!TextUtils.isEmpty(todayStatusModel.getOnEarliestTime())) {
                    String[] splitTypes = todayStatusModel.getOnEarliestTime().split(" ");
                    if (splitTypes.length == 2) {
                        todayStatusModel.setShowOnEarliestTime(splitTypes[1]);
                    }
                }
                if (!TextUtils.isEmpty(todayStatusModel.getOffEarliestTime())) {
                    String[] splitTypes2 = todayStatusModel.getOffEarliestTime().split(" ");
                    if (splitTypes2.length == 2) {
                        todayStatusModel.setShowOffEarliestTime(splitTypes2[1]);
                    }
                }

                AttendanceActivity manager = (AttendanceActivity) helper.getView();

                // Each fragment may not exist yet, so each one is updated only when non-null.
                PunchFragment punchFragment = manager.attendanceFragment;
                if (punchFragment != null) {
                    ((TodayStatusPresenter) punchFragment.presenter).todayStatus = todayStatusModel;
                    Activity statusActivity = punchFragment.getActivity();
                    if (statusActivity != null) {
                        statusActivity.runOnUiThread(new TodayStatusUpdater(punchFragment, todayStatusModel));
                    }
                    // A null Location skips only the location view update; the status update above
                    // still runs.
                    Location location = (Location) this.payload;
                    if (location != null) {
                        Activity locationActivity = punchFragment.getActivity();
                        if (locationActivity != null) {
                            locationActivity.runOnUiThread(new ViewUpdateTask(punchFragment, location, 5));
                        }
                    }
                }
                // The shared userArgs bundle is updated in place, and the status goes in
                // under "INTENT_DATA2".
                if (manager.summaryFragment != null) {
                    Bundle bundle = manager.userArgs;
                    bundle.putSerializable("INTENT_DATA2", todayStatusModel);
                    manager.summaryFragment.setArguments(bundle);
                }
                Fragment ruleFragment = manager.statisticsFragment;
                // Arguments are set only before the fragment is added, since Fragment.setArguments
                // rejects changes once the fragment's state is saved.
                if (ruleFragment != null && !ruleFragment.isAdded()) {
                    String groupId = todayStatusModel.getGroupId();
                    // The activity's tabArgs bundle is changed in place, so earlier holders of it
                    // see the new group id.
                    Bundle bundle = manager.tabArgs;
                    bundle.putString("INTENT_DATA1", groupId);
                    manager.statisticsFragment.setArguments(bundle);
                }
                return;
            case 2:
                List<ContactModel> contactsModels = (List) obj;
                final ContactSelectPresenter contactSelectPresenter = (ContactSelectPresenter) this.target;
                if (contactSelectPresenter.getView() == null) {
                    return;
                }
                // An empty or null result changes nothing, including the global root contact.
                if (!CommonUtils.isListEmpty(contactsModels)) {
                    // The first contact becomes the app-wide root for every later reader of
                    // SelectedContacts.
                    SelectedContacts.rootContact = contactsModels.get(0);
                    // An empty payload makes the first contact current and clears the pending one;
                    // otherwise that contact is only stored as pending.
                    if (TextUtils.isEmpty((String) this.payload)) {
                        contactSelectPresenter.pendingContact = null;
                        contactSelectPresenter.currentContact = contactsModels.get(0);
                    } else {
                        contactSelectPresenter.pendingContact = contactsModels.get(0);
                    }
                    ContactModel rootContact = SelectedContacts.rootContact;
                    if (rootContact.getChildren() != null) {
                        rootContact.getChildren().forEach(new ModelUpdateConsumer(1));
                    }
                    // The children are read again from the global root for a second pass, this
                    // time with the presenter.
                    Iterable children = SelectedContacts.rootContact.getChildren();
                    if (children != null) {
                        children.forEach(new ResultDispatchConsumer(2, contactSelectPresenter));
                    }
                    contactSelectPresenter.updateMatchingContacts(contactsModels.get(0));
                    ContactFragment contactFragmentmanager = (ContactFragment) contactSelectPresenter.getView();
                    ContactModel firstContact = contactsModels.get(0);
                    // Guards against a null element in the list, not against an empty list, which
                    // was checked above.
                    if (firstContact != null) {
                        contactFragmentmanager.getActivity().runOnUiThread(new MainUiTask(contactFragmentmanager, firstContact, 25));
                    }
                }
                return;
            case 3:
                // The payload item is marked as favorite locally, and then the whole workAll model
                // is posted again with code 26.
                WorkAllPresenter workAllPresenter = (WorkAllPresenter) this.target;
                if (workAllPresenter.getView() == null) {
                    return;
                }
                ((WorkItemModel) this.payload).markFavorite();
                FavoriteFragment favoriteFragmentmanager = (FavoriteFragment) workAllPresenter.getView();
                WorkAllModel workAll = workAllPresenter.workAll;
                favoriteFragmentmanager.getActivity().runOnUiThread(new MainUiTask(favoriteFragmentmanager, workAll, 26));
                ((FavoriteFragment) workAllPresenter.getView()).getActivity().runOnUiThread(new androidx.emoji2.text.l_2(8));
                return;
            case 4:
                List raw = (List) obj;
                HomePresenter homePresenter = (HomePresenter) this.target;
                if (homePresenter.getView() == null) {
                    return;
                }

                // "4" and "5" choose BannerSetupTask mode 0 or 1; any other value shows nothing,
                // and a null payload throws on equals.
                String bannerType = (String) this.payload;
                if (bannerType.equals("4")) {
                    WeatherFragment fragmentmanager4 = (WeatherFragment) homePresenter.getView();
                    fragmentmanager4.getActivity().runOnUiThread(new BannerSetupTask(fragmentmanager4, raw, 0));
                } else if (bannerType.equals("5")) {
                    WeatherFragment fragmentmanager5 = (WeatherFragment) homePresenter.getView();
                    fragmentmanager5.getActivity().runOnUiThread(new BannerSetupTask(fragmentmanager5, raw, 1));
                }
                return;
            case 5:
                final FilePickerModel mode = (FilePickerModel) obj;
                final TaskOperatePresenter taskOperatePresenter = (TaskOperatePresenter) this.target;
                if (taskOperatePresenter.getView() == null) {
                    return;
                }
                // The attachment list is created lazily, so the first picked file starts it.
                if (taskOperatePresenter.attachments == null) {
                    taskOperatePresenter.attachments = new ArrayList<>();
                }
                // The size comes from the local File's length, formatted as readable text for the
                // application context.
                mode.setFileSize(Formatter.formatFileSize(MyApp.instance, ((File) this.payload).length()));
                taskOperatePresenter.attachments.add(mode);
                TaskOperateActivity taskActivity = (TaskOperateActivity) taskOperatePresenter.getView();
                // Code 16 posts the whole list, not just the newly added file.
                taskActivity.runOnUiThread(new MainUiTask(taskActivity, taskOperatePresenter.attachments, 16));
                return;
            default:
                // This branch has no view check, and success calls loadReport with the payload
                // string.
                ReportCommentModel comment = (ReportCommentModel) obj;
                ((ReportDetailPresenter) this.target).loadReport((String) this.payload);
                return;
        }
    }
}
