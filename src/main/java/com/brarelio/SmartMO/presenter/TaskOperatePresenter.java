/*
 * Sends task actions (agree, delegate, assign and comment), each answered by a TaskOperateCallback
 * with its own mode. When the shared attachments list is non-empty, it is passed through Gson with
 * an AttachmentFieldStrategy to become a list of maps, and each action uses its own strategy
 * argument and type token. Delegate and assign need an attached view and a chosen contact, and
 * build their request body here. Agree and comment hand their fields to ApiRequests methods.
 */
package com.brarelio.SmartMO.presenter;

import android.app.Activity;

import base.BasePresenter;
import app.util.CommonUtils;
import view.TaskOperateView;

import com.brarelio.SmartMO.model.ContactModel;
import com.brarelio.SmartMO.model.TaskDetailModel;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.net.HttpClient;
import com.brarelio.SmartMO.ui.activity.TaskOperateActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import app.ui.callbacks.ServiceCallRunnable;

public final class TaskOperatePresenter
        extends BasePresenter {

    public com.google.gson.Gson gson;
    /**
     * Attachments sent with any action. When null or empty, delegate and assign leave out the
     * attachments key, while agree and comment pass null.
     */
    public ArrayList attachments;
    /**
     * The chosen assignee. delegateTask and assignTask post a message task and send nothing while
     * it is null.
     */
    public ContactModel contact;
    public List selectedItems;
    public TaskDetailModel taskDetail;

    /**
     * Sends without checking the view or contact, and passes formValues and processInstanceId to
     * ApiRequests.agreeProcess along with the attachments; the reply goes to callback mode 4.
     */
    public void agreeProcess(String id, String taskId, String comment, String processInstanceId, HashMap formValues) {
        List<HashMap<String, Object>> attachmentData = null;
        if (!CommonUtils.isListEmpty(attachments)) {
            com.google.gson.GsonBuilder builder = new com.google.gson.GsonBuilder();
            builder.setExclusionStrategies(new AttachmentFieldStrategy(2));
            com.google.gson.Gson gm = builder.create();
            // Serializing and then parsing back yields maps that hold only the fields the strategy
            // lets through.
            attachmentData = (List) gm.fromJson(gm.toJson(attachments), new HashMapListTypeTokenA().getType());
        }
        ((ApiRequests) api).agreeProcess(id, taskId, comment, attachmentData, formValues, processInstanceId, new TaskOperateCallback(this, 4));
    }

    public void delegateTask(String id, String taskId, String comment) {
        // With no view the call returns before the contact check and sends no request.
        if (getView() == null) {
            return;
        }
        if (contact == null) {
            Activity activity = (TaskOperateActivity) (TaskOperateView) getView();
            // Posts a ServiceCallRunnable on the UI thread and sends nothing.
            activity.runOnUiThread(new ServiceCallRunnable(2131689876, 0));
            return;
        }
        HashMap<String, Object> assignee = new HashMap<>();
        // Only the contact id is sent, wrapped as the assigneeUserInfo map.
        assignee.put("id", contact.getId());
        List<HashMap<String, Object>> attachmentData = null;
        if (!CommonUtils.isListEmpty(attachments)) {
            com.google.gson.GsonBuilder builder = new com.google.gson.GsonBuilder();
            builder.setExclusionStrategies(new AttachmentFieldStrategy(4));
            com.google.gson.Gson gm = builder.create();
            attachmentData = (List) gm.fromJson(gm.toJson(attachments), new HashMapListTypeTokenC().getType());
        }
        ApiRequests requests = (ApiRequests) api;
        TaskOperateCallback callback = new TaskOperateCallback(this, 1);
        HashMap<String, Object> body = new HashMap<>();
        // processInstanceId is filled from the id parameter, not from a separate argument.
        body.put("processInstanceId", id);
        body.put("taskId", taskId);
        // A null comment or null attachment data leaves its key out of the body instead of sending
        // null.
        if (comment != null) {
            body.put("comments", comment);
        }
        if (attachmentData != null) {
            body.put("attachments", attachmentData);
        }
        body.put("assigneeUserInfo", assignee);
        // Example: id "p1", task "t1", a null comment and no attachments post processInstanceId,
        // taskId and assigneeUserInfo only. The reply is parsed as Object and routed to callback
        // mode 1.
        HttpClient.getInstance()
                .post(requests.client, "/v1/mobile/workspaceProcess/process/delegateTask", body, true, Object.class, callback);
    }

    /**
     * Same flow as delegateTask, but with strategy argument 1, another type token, callback mode 2
     * and the assignee endpoint.
     */
    public void assignTask(String id, String taskId, String comment) {
        if (getView() == null) {
            return;
        }
        if (contact == null) {
            Activity activity = (TaskOperateActivity) (TaskOperateView) getView();
            activity.runOnUiThread(new ServiceCallRunnable(2131689877, 0));
            return;
        }
        HashMap<String, Object> assignee = new HashMap<>();
        assignee.put("id", contact.getId());
        List<HashMap<String, Object>> attachmentData = null;
        if (!CommonUtils.isListEmpty(attachments)) {
            com.google.gson.GsonBuilder builder = new com.google.gson.GsonBuilder();
            builder.setExclusionStrategies(new AttachmentFieldStrategy(1));
            com.google.gson.Gson gm = builder.create();
            attachmentData = (List) gm.fromJson(gm.toJson(attachments), new HashMapListTypeTokenB().getType());
        }
        ApiRequests requests = (ApiRequests) api;
        TaskOperateCallback callback = new TaskOperateCallback(this, 2);
        HashMap<String, Object> body = new HashMap<>();
        body.put("processInstanceId", id);
        body.put("taskId", taskId);
        if (comment != null) {
            body.put("comments", comment);
        }
        if (attachmentData != null) {
            body.put("attachments", attachmentData);
        }
        body.put("assigneeUserInfo", assignee);
        HttpClient.getInstance()
                .post(requests.client, "/v1/mobile/workspaceProcess/process/assignee", body, true, Object.class, callback);
    }

    /**
     * Skips the view and contact checks and sends through ApiRequests.refuseProcess with callback
     * mode 5. Null attachment data is passed as null.
     */
    public void commentTask(String id, String taskId, String comment) {
        List<HashMap<String, Object>> attachmentData = null;
        if (!CommonUtils.isListEmpty(attachments)) {
            com.google.gson.GsonBuilder builder = new com.google.gson.GsonBuilder();
            builder.setExclusionStrategies(new AttachmentFieldStrategy(3));
            com.google.gson.Gson gm = builder.create();
            attachmentData = (List) gm.fromJson(gm.toJson(attachments), new HashMapListTypeToken().getType());
        }
        ((ApiRequests) api).refuseProcess(id, taskId, comment, attachmentData, new TaskOperateCallback(this, 5));
    }

    public TaskOperatePresenter(int type) {
        super(type);
    }
}
