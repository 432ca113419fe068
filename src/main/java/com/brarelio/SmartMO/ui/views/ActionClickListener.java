/*
 * Routes one click to a branch chosen by the kind number fixed at construction, with target
 * holding the dialog, activity or fragment that branch works on. Some branches just close or
 * dismiss their target. Others read state from the target's presenter, build a request body from
 * HashMaps and pass it to the shared HttpClient together with a callback bound to that presenter,
 * so replies are handled there rather than here. Form branches first ask the form presenter
 * whether a required item is missing and stop without a request if one is. Nothing changes between
 * clicks except what the branches write into their targets and presenters.
 */
package com.brarelio.SmartMO.ui.views;

import dialog.AlertDialogBuilder;
import com.google.gson.Gson;
import camera.CameraHelper;
import toast.ToastUtil;
import contract.InputProcessView;
import text.StringUtils;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.brarelio.SmartMO.MyApp;
import com.brarelio.SmartMO.model.AssignedUser;
import com.brarelio.SmartMO.model.CardModel;
import com.brarelio.SmartMO.model.ChildrenModel;
import com.brarelio.SmartMO.model.DictModel;
import com.brarelio.SmartMO.model.NoticeLikeModel;
import com.brarelio.SmartMO.model.PersonInfoListModel;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.net.HttpClient;
import com.brarelio.SmartMO.presenter.AddFilePresenter;
import com.brarelio.SmartMO.presenter.DataPresenter;
import com.brarelio.SmartMO.presenter.FormPresenter;
import com.brarelio.SmartMO.presenter.ModeResultCallback;
import com.brarelio.SmartMO.presenter.InputProcessCallback;
import com.brarelio.SmartMO.presenter.InputProcessPresenter;
import com.brarelio.SmartMO.presenter.ItemCollector;
import com.brarelio.SmartMO.presenter.ItemListPresenter;
import com.brarelio.SmartMO.presenter.NoticeDetailCallback;
import com.brarelio.SmartMO.presenter.PersonInfoCallback;
import com.brarelio.SmartMO.presenter.PersonInfoListPresenter;
import com.brarelio.SmartMO.presenter.ResultDispatchConsumer;
import com.brarelio.SmartMO.presenter.DataListPresenter;
import com.brarelio.SmartMO.ui.activity.AISpiritActivity;
import com.brarelio.SmartMO.ui.activity.AddFileActivity;
import com.brarelio.SmartMO.ui.activity.CardActivity;
import com.brarelio.SmartMO.ui.activity.EditCommonExpressionsActivity;
import com.brarelio.SmartMO.ui.activity.InputProcessActivity;
import com.brarelio.SmartMO.ui.activity.LoginActivity;
import com.brarelio.SmartMO.ui.activity.ManageCommonExpressionsActivity;
import com.brarelio.SmartMO.ui.activity.NotifyDetailActivity;
import com.brarelio.SmartMO.ui.activity.PersonInfoActivity;
import com.brarelio.SmartMO.ui.activity.ScanActivity;
import com.brarelio.SmartMO.ui.activity.SequenceActivity;
import com.brarelio.SmartMO.ui.activity.SplashActivity;
import com.brarelio.SmartMO.ui.activity.WeatherActivity;
import app.binding.TabBannerBinding;
import app.account.ContactFragment;
import app.dispatch.UiActionRunnable;
import app.ui.callbacks.ActivityActionRunnable;
import app.ui.callbacks.MainUiTask;
import app.ui.callbacks.MultiCallback;
import app.util.CommonUtils;
import app.util.SafeClickListener;
import app.weather.request.CssUnitParser;
import app.weather.request.DialogDismissTask;
import base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * One listener class serves many buttons: each is created with a kind and the object it acts on,
 * and onSafeClick picks the branch from kind.
 */
public final class ActionClickListener extends SafeClickListener {

    /**
     * Selects the switch branch in onSafeClick; any value not matched by a case, negative ones
     * included, reaches the default ContactFragment branch.
     */
    public final int kind;
    /**
     * Must be of the type the chosen kind casts it to, for example an AddFileActivity for kind 7;
     * any other type fails with a ClassCastException at the cast when clicked.
     */
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Each kind handles the click for a different screen or dialog.
    @Override
    public final void onSafeClick(View view) {
        // The local copy shadows the field, so every branch below reads the same reference.
        Object target = this.target;
        switch (kind) {
            case 0:
                ((ItemViewBinderFactory) target).dismiss();
                return;
            case 1:
                ((RecyclerBinderFactory) target).dismiss();
                return;
            case 2:
                // Acts on the application-wide MyApp.appState rather than on target, so target is
                // not read for this kind.
                MyApp.appState.finish();
                return;
            case 3:
                ViewBindingFactory viewBindingFactory = (ViewBindingFactory) target;
                viewBindingFactory.dismiss();
                return;
            case 4:
                ImagePreviewBinderFactory imagePreviewBinderFactory = (ImagePreviewBinderFactory) target;
                imagePreviewBinderFactory.dismiss();
                return;
            case 5:
                // The dialog is dismissed first, then its optional callback is used to reach the
                // splash screen.
                VersionDialog versionDialog = (VersionDialog) target;
                versionDialog.dismiss();
                // A null callback means only the dismissal happens.
                MultiCallback multiCallback = versionDialog.callback;
                if (multiCallback != null) {
                    // The callback's target is expected to be a MainUiTask whose own target is the
                    // SplashActivity, and the follow-up DialogDismissTask is posted to that
                    // activity's UI thread.
                    SplashActivity splashActivity = (SplashActivity) ((MainUiTask) multiCallback.target).target;
                    splashActivity.runOnUiThread(new DialogDismissTask(25, splashActivity));
                    return;
                }
                return;
            case 6:
                ((AISpiritActivity) target).finish();
                return;
            case 7:
                final AddFileActivity addFileActivity = (AddFileActivity) target;
                // Without a detail fragment nothing is submitted and the click is ignored.
                BaseFragment baseFragment14 = addFileActivity.detailFragment;
                if (baseFragment14 != null) {
                    FormPresenter formPresenter2 = (FormPresenter) baseFragment14.presenter;
                    // A missing required form item stops the branch before any body is built or
                    // request made.
                    if (formPresenter2.hasMissingRequired(formPresenter2.formItems)) return;
                    final AddFilePresenter addFilePresenter = (AddFilePresenter) addFileActivity.presenter;
                    String str = addFileActivity.taskDetailId;
                    // The body pairs the activity's taskDetailId as processInstanceId with the
                    // collected form values under formData.
                    final HashMap collectData = addFileActivity.detailFragment.collectFormValues();
                    HashMap hashMapOf = new HashMap<>();
                    hashMapOf.put("processInstanceId", str);
                    hashMapOf.put("formData", collectData);
                    final ApiRequests apiRequests = (ApiRequests) addFilePresenter.apiRequests;
                    ModeResultCallback genericResultCallback = new ModeResultCallback(addFilePresenter, 0);
                    // The reply goes to a ModeResultCallback in mode 0 on the AddFilePresenter,
                    // which handles the result of this upload.
                    HttpClient.getInstance().request(apiRequests.client, "/v1/mobile/workspaceProcess/addAttach", 2, hashMapOf, 1, String.class, true, true, Boolean.TRUE, genericResultCallback);
                    return;
                }
                return;
            case 8:
                int i3 = CardActivity.DEFAULT_FLAG;
                CardActivity cardActivity = (CardActivity) target;
                // A null data list means the card screen has nothing loaded, so the click does
                // nothing.
                List list = ((DataListPresenter) cardActivity.presenter).dataList;
                if (list != null) {
                    // The card shown is the list entry at index cardActivity.mode, and its avatar
                    // URL is what the rest of this branch acts on.
                    String avatarUrl = ((CardModel) list.get(cardActivity.mode)).getAvatarUrl();
                    // With no avatar URL the user only sees the empty_photo message.
                    if (TextUtils.isEmpty(avatarUrl)) {
                        ToastUtil.show(com.brarelio.SmartMO.R.string.empty_photo);
                        return;
                    } else if (CommonUtils.isBelowAndroidQ()) {
                        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(cardActivity);
                        alertDialogBuilder.setMessage(CameraHelper.getMessage());
                        alertDialogBuilder.show(new EmptyStateView(this, avatarUrl, 8));
                        return;
                    } else {
                        // Otherwise the URL is handed to a UiActionRunnable on a new background
                        // thread, with no dialog.
                        new Thread(new UiActionRunnable(this, avatarUrl, 18, false)).start();
                        return;
                    }
                }
                return;
            case 9:
                InputProcessActivity inputProcessActivity = (InputProcessActivity) target;
                BaseFragment baseFragment = inputProcessActivity.listAdapter;
                // Stops when there is no form fragment or a required item in it is missing.
                if (baseFragment == null || ((FormPresenter) baseFragment.presenter).hasMissingRequired(((FormPresenter) baseFragment.presenter).formItems)) {
                    return;
                }
                // fromTemplate chooses the work-report endpoints; otherwise the workspace process
                // start endpoint is used.
                if (inputProcessActivity.fromTemplate) {
                    // With hideSubmit set, the report is sent to the path built from extraString
                    // with only the serialized form content, and the node scan below is skipped.
                    if (inputProcessActivity.hideSubmit) {
                        InputProcessPresenter inputProcessPresenter = (InputProcessPresenter) inputProcessActivity.presenter;
                        String str2 = inputProcessActivity.extraString;
                        HashMap collectData2 = inputProcessActivity.listAdapter.collectFormValues();
                        // formData is replaced, so it holds only the content key for this request.
                        inputProcessPresenter.formData = new HashMap<>();
                        String json = new Gson().toJson(collectData2);
                        inputProcessPresenter.formData.put("content", json);
                        ApiRequests apiRequests2 = (ApiRequests) inputProcessPresenter.apiRequests;
                        HashMap<String, Object> hashMap = inputProcessPresenter.formData;
                        InputProcessCallback inputProcessCallback = new InputProcessCallback(inputProcessPresenter, 3);
                        HttpClient.getInstance().request(apiRequests2.client, StringUtils.concatPath("/v1/mobile/work-report/", str2), 3, hashMap, 1, Object.class, true, false, Boolean.TRUE, inputProcessCallback);
                        return;
                    }
                    InputProcessPresenter inputProcessPresenter2 = (InputProcessPresenter) inputProcessActivity.presenter;
                    HashMap collectData3 = inputProcessActivity.listAdapter.collectFormValues();
                    int i4 = 0;
                    // The loop looks for the first node that has approvers: more than one assigned
                    // user, or exactly one whose isAdd is false. For assigned-user counts [0, 1
                    // with isAdd true, 2] the node at index 2 qualifies. A node with an empty
                    // list, or one entry with isAdd true, does not.
                    while (true) {
                        if (i4 < inputProcessPresenter2.nodes.size()) {
                            ChildrenModel childrenModel = (ChildrenModel) inputProcessPresenter2.nodes.get(i4);
                            // Finding a qualifying node only unlocks the submit; the body below is
                            // then built from all nodes, not just this one.
                            if ((childrenModel.getProps().getAssignedUser().size() == 1 && !((AssignedUser) childrenModel.getProps().getAssignedUser().get(0)).isAdd()) || childrenModel.getProps().getAssignedUser().size() > 1) {
                                inputProcessPresenter2.formData = new HashMap<>();
                                Gson gson = new Gson();
                                // The title is the current user's nickname joined to the template
                                // name by a fixed character, or an empty string when there is no
                                // current user.
                                String displayName = inputProcessPresenter2.currentUser != null ? inputProcessPresenter2.currentUser.getNickName() + "的" + inputProcessPresenter2.reportDetail.getTemplateName() : "";
                                inputProcessPresenter2.formData.put("title", displayName);
                                // templateId is added only when non-empty, so the key is absent
                                // rather than blank.
                                if (!TextUtils.isEmpty(inputProcessPresenter2.reportDetail.getTemplateId())) {
                                    inputProcessPresenter2.formData.put("templateId", inputProcessPresenter2.reportDetail.getTemplateId());
                                }
                                inputProcessPresenter2.formData.put("content", gson.toJson(collectData3));
                                HashMap<String, Object> hashMap2 = inputProcessPresenter2.formData;
                                ArrayList arrayList = new ArrayList();
                                // The targetUsers list is filled by ItemCollector from every node;
                                // with no nodes it is sent empty.
                                if (!CommonUtils.isListEmpty(inputProcessPresenter2.nodes)) {
                                    inputProcessPresenter2.nodes.forEach(new ItemCollector(arrayList, 7));
                                }
                                hashMap2.put("targetUsers", arrayList);
                                ApiRequests apiRequests3 = (ApiRequests) inputProcessPresenter2.apiRequests;
                                HashMap<String, Object> hashMap3 = inputProcessPresenter2.formData;
                                InputProcessCallback inputProcessCallback2 = new InputProcessCallback(inputProcessPresenter2, 2);
                                // Replies reach the InputProcessPresenter through
                                // InputProcessCallback in mode 2.
                                HttpClient.getInstance().post(apiRequests3.client, "/v1/mobile/work-report/submit", hashMap3, true, Object.class, inputProcessCallback2);
                                return;
                            }
                            i4++;
                        } else {
                            // No node qualified, so nothing is sent and mode 1 of
                            // ActivityActionRunnable is run on the activity's UI thread.
                            InputProcessView inputProcessView = (InputProcessView) inputProcessPresenter2.getView();
                            final InputProcessActivity inputProcessActivity2 = (InputProcessActivity) inputProcessView;
                            inputProcessActivity2.runOnUiThread(new ActivityActionRunnable(inputProcessActivity2, 1));
                            return;
                        }
                    }
                } else {
                    InputProcessPresenter inputProcessPresenter3 = (InputProcessPresenter) inputProcessActivity.presenter;
                    HashMap collectData4 = inputProcessActivity.listAdapter.collectFormValues();
                    int i5 = 0;
                    while (true) {
                        if (i5 < inputProcessPresenter3.nodes.size()) {
                            ChildrenModel childrenModel2 = (ChildrenModel) inputProcessPresenter3.nodes.get(i5);
                            // Same qualifying test as the template path: more than one assigned
                            // user, or exactly one with isAdd false.
                            if ((childrenModel2.getProps().getAssignedUser().size() == 1 && !((AssignedUser) childrenModel2.getProps().getAssignedUser().get(0)).isAdd()) || childrenModel2.getProps().getAssignedUser().size() > 1) {
                                // The start body carries processDefinitionId, templateId and the
                                // raw form map, not a JSON string as the work-report paths do.
                                inputProcessPresenter3.formData = new HashMap<>();
                                inputProcessPresenter3.formData.put("processDefinitionId", inputProcessPresenter3.inputDetail.getProcessDefinitionId());
                                inputProcessPresenter3.formData.put("templateId", inputProcessPresenter3.inputDetail.getTemplateId());
                                inputProcessPresenter3.formData.put("formData", collectData4);
                                HashMap<String, Object> hashMap4 = inputProcessPresenter3.formData;
                                ArrayList arrayList2 = new ArrayList();
                                // The first nodeList entry is built here from the presenter's
                                // nodeList id and name, with edit and multiple false and the
                                // current user's id as its only user. For a nodeList named X, both
                                // name and title are X.
                                HashMap hashMapOf2 = new HashMap<>();
                                hashMapOf2.put("edit", Boolean.FALSE);
                                hashMapOf2.put("id", inputProcessPresenter3.nodeList.getId());
                                hashMapOf2.put("multiple", Boolean.FALSE);
                                hashMapOf2.put("name", inputProcessPresenter3.nodeList.getName());
                                hashMapOf2.put("title", inputProcessPresenter3.nodeList.getName());
                                ArrayList arrayList3 = new ArrayList();
                                HashMap hashMapOf3 = new HashMap<>();
                                hashMapOf3.put("id", inputProcessPresenter3.currentUser.getUserID());
                                arrayList3.add(hashMapOf3);
                                hashMapOf2.put("users", arrayList3);
                                arrayList2.add(hashMapOf2);
                                // ItemCollector then appends one entry per node after that first
                                // entry, so the order is the built entry followed by the nodes in
                                // list order.
                                if (!CommonUtils.isListEmpty(inputProcessPresenter3.nodes)) {
                                    inputProcessPresenter3.nodes.forEach(new ItemCollector(arrayList2, 6));
                                }
                                hashMap4.put("nodeList", arrayList2);
                                HashMap<String, Object> hashMap5 = inputProcessPresenter3.formData;
                                HashMap hashMapOf4 = new HashMap<>();
                                // processUsers is a map that ResultDispatchConsumer fills from the
                                // nodes; with no nodes an empty map is sent.
                                if (!CommonUtils.isListEmpty(inputProcessPresenter3.nodes)) {
                                    inputProcessPresenter3.nodes.forEach(new ResultDispatchConsumer(4, hashMapOf4));
                                }
                                hashMap5.put("processUsers", hashMapOf4);
                                ApiRequests apiRequests4 = (ApiRequests) inputProcessPresenter3.apiRequests;
                                HashMap<String, Object> hashMap6 = inputProcessPresenter3.formData;
                                InputProcessCallback inputProcessCallback3 = new InputProcessCallback(inputProcessPresenter3, 1);
                                // Replies reach the presenter through InputProcessCallback in mode
                                // 1.
                                HttpClient.getInstance().post(apiRequests4.client, "/v1/mobile/workspaceProcess/process/start", hashMap6, true, String.class, inputProcessCallback3);
                                return;
                            }
                            i5++;
                        } else {
                            // No node qualified, so no start request is made and mode 0 of
                            // ActivityActionRunnable is run on the UI thread.
                            InputProcessView inputProcessView2 = (InputProcessView) inputProcessPresenter3.getView();
                            final InputProcessActivity inputProcessActivity3 = (InputProcessActivity) inputProcessView2;
                            inputProcessActivity3.runOnUiThread(new ActivityActionRunnable(inputProcessActivity3, 0));
                            return;
                        }
                    }
                }
            case 10:
                LoginActivity loginActivity = (LoginActivity) target;
                View view2 = ((TabBannerBinding) loginActivity.binding).button;
                // The button's selected state is flipped, and both fragments then copy the new
                // state. Going from unselected to selected sets codeSent and agreedToTerms both to
                // true.
                view2.setSelected(!view2.isSelected());
                loginActivity.loginFragment.codeSent = ((TabBannerBinding) loginActivity.binding).button.isSelected();
                loginActivity.registerFragment.agreedToTerms = ((TabBannerBinding) loginActivity.binding).button.isSelected();
                return;
            case 11:
                ManageCommonExpressionsActivity manageCommonExpressionsActivity = (ManageCommonExpressionsActivity) target;
                Intent intent = new Intent(manageCommonExpressionsActivity, EditCommonExpressionsActivity.class);
                // The ADD extra is passed as INTENT_DATA1 to the editor screen, and no other data
                // goes with it.
                intent.putExtra("INTENT_DATA1", "ADD");
                manageCommonExpressionsActivity.startActivity(intent);
                return;
            case 12:
                NotifyDetailActivity notifyDetailActivity = (NotifyDetailActivity) target;
                DataPresenter dataPresenter = (DataPresenter) notifyDetailActivity.presenter;
                Integer num = notifyDetailActivity.noticeId;
                // The notice id is appended to the toggle path and the reply is parsed as a
                // NoticeLikeModel, which goes to NoticeDetailCallback in mode 1 on the presenter.
                ApiRequests apiRequests5 = (ApiRequests) dataPresenter.apiRequests;
                String valueOf = String.valueOf(num);
                NoticeDetailCallback noticeDetailCallback = new NoticeDetailCallback(dataPresenter, 1);
                HttpClient.getInstance().get(apiRequests5.client, "/v1/workbench/toggle/".concat(valueOf), true, NoticeLikeModel.class, noticeDetailCallback);
                return;
            case 13:
                PersonInfoListPresenter personInfoListPresenter = (PersonInfoListPresenter) ((PersonInfoActivity) target).presenter;
                // Both the displayed items and the personInfo object that is edited and sent must
                // be loaded; otherwise the click does nothing.
                if (personInfoListPresenter.items != null && personInfoListPresenter.personInfo != null) {
                    // items is read by position. Index 1 supplies both pinyin names, 2 the
                    // English name, 3 the political status, 4 the phone number, 5 the email and 8
                    // the birth date. Any other index is ignored. An empty value leaves the
                    // editor's field as it was.
                    for (int i8 = 0; i8 < personInfoListPresenter.items.size(); i8++) {
                        PersonInfoListModel personInfoListModel = (PersonInfoListModel) personInfoListPresenter.items.get(i8);
                        if (i8 == 1 && !TextUtils.isEmpty(personInfoListModel.getSurnamePinyin())) {
                            personInfoListPresenter.personInfo.setSurnamePinyin(personInfoListModel.getSurnamePinyin());
                        }
                        if (i8 == 1 && !TextUtils.isEmpty(personInfoListModel.getGivenNamePinyin())) {
                            personInfoListPresenter.personInfo.setGivenNamePinyin(personInfoListModel.getGivenNamePinyin());
                        }
                        if (i8 == 2 && !TextUtils.isEmpty(personInfoListModel.getContent())) {
                            personInfoListPresenter.personInfo.setEnglishName(personInfoListModel.getContent());
                        }
                        // The political status shown is a label, so pendingItems is searched for
                        // the first DictModel whose label equals it, and that entry's value is
                        // stored. For a label matching the second of three entries, the second
                        // entry's value is used.
                        if (i8 == 3) {
                            String content = personInfoListModel.getContent();
                            String userInfo = "";
                            for (int i9 = 0; i9 < personInfoListPresenter.pendingItems.size(); i9++) {
                                DictModel dictModel = (DictModel) personInfoListPresenter.pendingItems.get(i9);
                                if (Objects.equals(dictModel.getDictLabel(), content)) {
                                    userInfo = dictModel.getDictValue();
                                    break;
                                }
                            }
                            // If no label matches, or the matching value is empty, the political
                            // field keeps its previous value.
                            if (!TextUtils.isEmpty(userInfo)) {
                                personInfoListPresenter.personInfo.setPolitical(userInfo);
                            }
                        }
                        if (i8 == 4 && !TextUtils.isEmpty(personInfoListModel.getContent())) {
                            personInfoListPresenter.personInfo.setPhonenumber(personInfoListModel.getContent());
                        }
                        if (i8 == 5 && !TextUtils.isEmpty(personInfoListModel.getContent())) {
                            personInfoListPresenter.personInfo.setEmail(personInfoListModel.getContent());
                        }
                        if (i8 == 8 && !TextUtils.isEmpty(personInfoListModel.getContent())) {
                            personInfoListPresenter.personInfo.setBirthDate(personInfoListModel.getContent());
                        }
                    }
                    Gson gson2 = new Gson();
                    // The editor object is serialized and read back as a HashMap, so post
                    // gets a plain map of its fields.
                    HashMap hashMap7 = (HashMap) gson2.fromJson(gson2.toJson(personInfoListPresenter.personInfo), com.google.gson.reflect.TypeToken.get(HashMap.class));
                    // personInfo is sent as a whole, so fields not covered by the loop go with
                    // their existing values.
                    ApiRequests apiRequests6 = (ApiRequests) personInfoListPresenter.apiRequests;
                    PersonInfoCallback personInfoCallback = new PersonInfoCallback(personInfoListPresenter, 1);
                    // Replies reach PersonInfoCallback in mode 1 on the presenter.
                    HttpClient.getInstance().post(apiRequests6.client, "/v1/mobile/user/editUserInfo", hashMap7, true, String.class, personInfoCallback);
                    return;
                }
                return;
            case 14:
                ((ScanActivity) target).scanner.start();
                return;
            case 15:
                ItemListPresenter itemListPresenter = (ItemListPresenter) ((SequenceActivity) target).presenter;
                // With no loaded list the favorites are not saved.
                if (itemListPresenter.dataList != null) {
                    ArrayList arrayList4 = new ArrayList();
                    // ItemCollector fills arrayList4 from dataList, and each collected element is
                    // appended below as a CharSequence.
                    itemListPresenter.dataList.forEach(new ItemCollector(arrayList4, 13));
                    ApiRequests apiRequests7 = (ApiRequests) itemListPresenter.apiRequests;
                    StringBuilder sb = new StringBuilder();
                    Iterator it2 = arrayList4.iterator();
                    // Joins the collected items with commas and no trailing separator. For items
                    // a, b and c it gives a,b,c; one item gives just that item; an empty list
                    // gives an empty string.
                    if (it2.hasNext()) {
                        while (true) {
                            sb.append((CharSequence) it2.next());
                            if (!it2.hasNext()) {
                                break;
                            }
                            sb.append((CharSequence) ",");
                        }
                    }
                    String sb2 = sb.toString();
                    ModeResultCallback genericResultCallback2 = new ModeResultCallback(itemListPresenter, 11);
                    // The joined string is sent as the applicationIds entry of the request body.
                    HashMap mapOf5 = CssUnitParser.mapOf("applicationIds", sb2);
                    // Replies reach the ItemListPresenter through ModeResultCallback in mode 11.
                    HttpClient.getInstance().request(apiRequests7.client, "/v1/workbench/editFavorites", 2, mapOf5, 1, Object.class, true, false, Boolean.TRUE, genericResultCallback2);
                    return;
                }
                return;
            case 16:
                ((WeatherActivity) target).finish();
                return;
            default:
                // The fallback for every kind not listed above: the fragment's activity gets
                // result code 1001 before it finishes, so the screen that started it receives that
                // code.
                Fragment fragment = (ContactFragment) target;
                fragment.getActivity().setResult(1001);
                fragment.getActivity().finish();
                return;
        }
    }
}
