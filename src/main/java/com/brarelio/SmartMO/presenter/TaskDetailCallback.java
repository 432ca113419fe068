/*
 * After a task action succeeds, posts a DetailRefreshEvent and requests the task detail for url
 * again through TaskDetailResponseHandler. kind 0 also opens the input process on the
 * TaskDetailActivity, while other kinds skip that step. Envelope results and errors are ignored.
 */
package com.brarelio.SmartMO.presenter;

import com.brarelio.SmartMO.model.NetBaseModel;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.net.ResultCallback;
import com.brarelio.SmartMO.ui.activity.TaskDetailActivity;

import event.DetailRefreshEvent;

import java.io.IOException;

public final class TaskDetailCallback implements ResultCallback {
    /**
     * Task detail address reused for the reload after success.
     */
    public final String url;
    public final int kind;
    public final TaskDetailPresenter presenter;

    public TaskDetailCallback(TaskDetailPresenter TaskDetailPresenter, String str2, int i) {
        this.kind = i;
        this.presenter = TaskDetailPresenter;
        this.url = str2;
    }

    @Override 
    public void onModelResult(NetBaseModel NetBaseModel) {
    }

    @Override
    public void onSuccess2(Object data) {
        TaskDetailPresenter TaskDetailPresenter;
        // Kind 0 does nothing unless the view is attached, and it calls openInputProcess after
        // starting the reload. The default branch posts the event and reloads even when there is
        // no view.
        switch (this.kind) {
            case 0:
                TaskDetailPresenter = this.presenter;
                if (TaskDetailPresenter.getView() != null) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new DetailRefreshEvent());
                    ApiRequests apiRequests = (ApiRequests) TaskDetailPresenter.api;
                    TaskDetailResponseHandler taskDetailResponseHandler = new TaskDetailResponseHandler(TaskDetailPresenter, 0);
                    apiRequests.getTaskDetail(this.url, null, taskDetailResponseHandler);
                    ((TaskDetailActivity) TaskDetailPresenter.getView()).openInputProcess();
                    return;
                }
                return;
            default:
                org.greenrobot.eventbus.EventBus.getDefault().post(new DetailRefreshEvent());
                TaskDetailPresenter TaskDetailPresenter2 = this.presenter;
                ((ApiRequests) TaskDetailPresenter2.api).getTaskDetail(this.url, null, new TaskDetailResponseHandler(TaskDetailPresenter2, 0));
                return;
        }
    }

    @Override
    public void onError(IOException e) {
    }
}
