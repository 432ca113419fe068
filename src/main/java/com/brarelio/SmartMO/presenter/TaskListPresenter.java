/*
 * Holds the task records shown by its view and turns an action on one record into a request
 * through ApiRequests. Records that need form data fetch the task detail, handled by
 * ContentBinding kind 17. Other records go to agreeProcess with the given action, and
 * RequestFailureHandler kind 0 handles the reply.
 */
package com.brarelio.SmartMO.presenter;

import com.brarelio.SmartMO.model.TaskListModel;
import com.brarelio.SmartMO.net.ApiRequests;
import mvp.BasePresenter;
import app.weather.request.ContentBinding;
import app.util.CommonUtils;

import java.util.List;

public final class TaskListPresenter extends BasePresenter {
    /**
     * TaskListModel.Records entries that performAction reads by position. They are set from
     * outside this class.
     */
    public List records;

    public TaskListPresenter(int i) {
        super(i);
    }

    public final void performAction(int position, String action) {
        // Does nothing while there are no records. Otherwise position must be a valid index, or
        // get throws.
        if (CommonUtils.isListEmpty(this.records)) {
            return;
        }
        TaskListModel.Records records = (TaskListModel.Records) this.records.get(position);
        String processInstanceId = records.getProcessInstanceId();
        // The action string is only sent on the agreeProcess path.
        String taskId = records.getTaskId();
        // tasks that still need form data open the detail instead of being approved directly
        if (records.isFillInData()) {
            ((ApiRequests) this.model).getTaskDetail(processInstanceId, taskId, new ContentBinding(this, processInstanceId, taskId, 17, false));
        } else {
            ((ApiRequests) this.model).agreeProcess(processInstanceId, taskId, null, null, null, action, new RequestFailureHandler(this, 0));
        }
    }
}
