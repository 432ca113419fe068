/*
 * Handles the input dialog buttons on the task detail screen for two dialogs picked by mode. In
 * mode 0 confirming dismisses firstDialog and posts a revoke for the task with the typed comments;
 * in any other mode cancelling dismisses secondDialog and requests a resubmit of the task.
 * Dismissing closes whichever dialog the mode belongs to, and both requests report to a
 * TaskDetailCallback built from the presenter and the activity's task id.
 */
package app.ui.callbacks;

import app.text.StringUtils;

import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.net.HttpClient;
import com.brarelio.SmartMO.presenter.TaskDetailCallback;
import com.brarelio.SmartMO.presenter.TaskDetailPresenter;
import com.brarelio.SmartMO.ui.activity.TaskDetailActivity;
import com.brarelio.SmartMO.ui.views.InputDialogListener;

import java.util.HashMap;
import java.util.Objects;

public final class TaskDetailActionHandler implements InputDialogListener {
    // 0: revoke dialog, otherwise: resubmit dialog
    public final int mode;
    public final TaskDetailActivity activity;

    /**
     * The activity must already hold the dialog for the chosen mode, since each handler calls
     * dismiss on it directly.
     */
    public TaskDetailActionHandler(TaskDetailActivity taskDetailActivity, int i) {
        this.mode = i;
        this.activity = taskDetailActivity;
    }

    private final void notifyError(String str) {
    }

    private final void reset() {
    }

    @Override // com.brarelio.SmartMO.ui.views.InputDialogListener
    public final void onCancel() {
        switch (this.mode) {
            case 0:
                break;
            default:
                // In the other mode cancel is what sends the resubmit: the dialog closes first,
                // then a GET goes to the resubmit path with the task id appended, answered by
                // TaskDetailCallback mode 0.
                TaskDetailActivity taskDetailActivity = this.activity;
                taskDetailActivity.secondDialog.dismiss();
                TaskDetailPresenter taskDetailPresenter = (TaskDetailPresenter) taskDetailActivity.presenter;
                String str = taskDetailActivity.taskDetailId;
                ApiRequests apiRequests = (ApiRequests) taskDetailPresenter.client;
                TaskDetailCallback taskDetailCallback = new TaskDetailCallback(taskDetailPresenter, str, 0);
                HttpClient.getInstance().get(apiRequests.client, StringUtils.concat("/v1/mobile/workspaceProcess/resubmit/", str), true, Objects.class, taskDetailCallback);
                break;
        }
    }

    @Override // com.brarelio.SmartMO.ui.views.InputDialogListener
    public final void onConfirm(String str) {
        switch (this.mode) {
            case 0:
                // The typed text becomes the comments field of the revoke body next to
                // processInstanceId, and TaskDetailCallback mode 1 handles the reply; confirm does
                // nothing in the other mode.
                TaskDetailActivity taskDetailActivity = this.activity;
                taskDetailActivity.firstDialog.dismiss();
                TaskDetailPresenter taskDetailPresenter = (TaskDetailPresenter) taskDetailActivity.presenter;
                String processInstanceId = taskDetailActivity.taskDetailId;
                ApiRequests apiRequests = (ApiRequests) taskDetailPresenter.client;
                TaskDetailCallback taskDetailCallback = new TaskDetailCallback(taskDetailPresenter, processInstanceId, 1);
                HashMap params = new HashMap<>();
                params.put("processInstanceId", processInstanceId);
                params.put("comments", str);
                HttpClient.getInstance().post(apiRequests.client, "/v1/mobile/workspaceProcess/process/revoke", params, true, Objects.class, taskDetailCallback);
                return;
            default:
                return;
        }
    }

    @Override // com.brarelio.SmartMO.ui.views.InputDialogListener
    public final void onDismiss() {
        switch (this.mode) {
            case 0:
                TaskDetailActivity taskDetailActivity = this.activity;
                taskDetailActivity.firstDialog.dismiss();
                return;
            default:
                TaskDetailActivity detailActivity = this.activity;
                detailActivity.secondDialog.dismiss();
                return;
        }
    }
}
