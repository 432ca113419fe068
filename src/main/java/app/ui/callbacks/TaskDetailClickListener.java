/*
 * Click handler for the task detail screen, where the type set at construction picks the action.
 * Types 0 and 6 open confirmation InputDialogs, guarded by the activity's secondDialog and
 * firstDialog fields. Types 1, 2 and 3 start TaskOperateActivity with INTENT_DATA1 set to 5, 1 and
 * 2. Type 4 and the default build option lists on the presenter and show them through
 * showSelectionDialog. Type 5 posts an urge request for the task's process instance, and type 7
 * calls openInputProcess. Every action reads its state from the activity and its
 * TaskDetailPresenter, not from the clicked view.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import app.util.SafeClickListener;

import com.brarelio.SmartMO.R;
import com.brarelio.SmartMO.model.OperateMoreModel;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.net.HttpClient;
import com.brarelio.SmartMO.presenter.TaskDetailPresenter;
import com.brarelio.SmartMO.presenter.TaskDetailResponseHandler;
import com.brarelio.SmartMO.ui.activity.TaskDetailActivity;
import com.brarelio.SmartMO.ui.activity.TaskOperateActivity;
import com.brarelio.SmartMO.ui.views.InputDialog;

import app.weather.request.CssUnitParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class TaskDetailClickListener extends SafeClickListener {
    /**
     * Values of 8 and above, and negative values, reach the default branch.
     */
    public final int type;
    public final TaskDetailActivity activity;

    public TaskDetailClickListener(TaskDetailActivity taskDetailActivity, int i) {
        this.type = i;
        this.activity = taskDetailActivity;
    }

    @Override // app.util.SafeClickListener
    public final void onSafeClick(View view) {
        TaskDetailActivity taskDetailActivity = this.activity;
        switch (this.type) {
            case 0:
                // secondDialog acts as an open-dialog guard, so while it is non-null, repeat taps
                // do nothing. Its handler and dismiss listener both use index 1, which act on
                // secondDialog.
                if (taskDetailActivity.secondDialog == null) {
                    InputDialog inputDialog = new InputDialog(taskDetailActivity);
                    taskDetailActivity.secondDialog = inputDialog;
                    inputDialog.listener = new TaskDetailActionHandler(taskDetailActivity, 1);
                    inputDialog.setOnDismissListener(new TaskDetailDismissListener(taskDetailActivity, 1));
                    // The fifth setContent argument is false here and true in case 6. Of the text
                    // arguments, only the second string differs between the two cases.
                    taskDetailActivity.secondDialog.setContent(taskDetailActivity.getString(R.string.task_back_dialog_title), taskDetailActivity.getString(2131689711), taskDetailActivity.getString(2131689974), null, false, taskDetailActivity.getString(2131689706));
                    taskDetailActivity.secondDialog.show();
                    return;
                }
                return;
            case 1:
                // The operate screen receives the mode number in INTENT_DATA1, the task id, the
                // activity's intentData1 as INTENT_DATA2, and the task detail serialized to JSON
                // by Gson as INTENT_DATA3.
                Intent intent = new Intent(taskDetailActivity, TaskOperateActivity.class);
                intent.putExtra("INTENT_DATA1", 5);
                intent.putExtra("TASK_DETAIL_ID", taskDetailActivity.taskDetailId);
                TaskDetailPresenter taskDetailPresenter = (TaskDetailPresenter) taskDetailActivity.presenter;
                // INTENT_DATA3 is left out while taskDetail is null, so the receiving screen may
                // get the intent without it.
                if (taskDetailPresenter.taskDetail != null) {
                    intent.putExtra("INTENT_DATA3", new com.google.gson.Gson().toJson(taskDetailPresenter.taskDetail));
                }
                intent.putExtra("INTENT_DATA2", taskDetailActivity.intentData1);
                taskDetailActivity.startActivity(intent);
                return;
            case 2:
                Intent intent2 = new Intent(taskDetailActivity, TaskOperateActivity.class);
                // Same set of extras as case 1, with mode 1 in INTENT_DATA1.
                intent2.putExtra("INTENT_DATA1", 1);
                intent2.putExtra("TASK_DETAIL_ID", taskDetailActivity.taskDetailId);
                intent2.putExtra("INTENT_DATA3", new com.google.gson.Gson().toJson(((TaskDetailPresenter) taskDetailActivity.presenter).taskDetail));
                intent2.putExtra("INTENT_DATA2", taskDetailActivity.intentData1);
                taskDetailActivity.startActivity(intent2);
                return;
            case 3:
                Intent intent3 = new Intent(taskDetailActivity, TaskOperateActivity.class);
                // Mode 2, with the same null check on taskDetail as case 1.
                intent3.putExtra("INTENT_DATA1", 2);
                intent3.putExtra("TASK_DETAIL_ID", taskDetailActivity.taskDetailId);
                TaskDetailPresenter taskDetailPresenter2 = (TaskDetailPresenter) taskDetailActivity.presenter;
                if (taskDetailPresenter2.taskDetail != null) {
                    intent3.putExtra("INTENT_DATA3", new com.google.gson.Gson().toJson(taskDetailPresenter2.taskDetail));
                }
                intent3.putExtra("INTENT_DATA2", taskDetailActivity.intentData1);
                taskDetailActivity.startActivity(intent3);
                return;
            case 4:
                TaskDetailPresenter taskDetailPresenter3 = (TaskDetailPresenter) taskDetailActivity.presenter;
                // extraItems is replaced with a new list on each tap, so entries from an earlier
                // tap do not pile up.
                taskDetailPresenter3.extraItems = new ArrayList();
                // getCurrentNode() may be null, and getOperate() must be non-null once the node is
                // present. The first entry appears only for a submittable node, and its label
                // depends on getIsEditField().
                if (taskDetailPresenter3.taskDetail != null && taskDetailPresenter3.taskDetail.getCurrentNode() != null && taskDetailPresenter3.taskDetail.getCurrentNode().getOperate().isSubmittable()) {
                    if (taskDetailPresenter3.taskDetail.getIsEditField()) {
                        taskDetailPresenter3.extraItems.add(new OperateMoreModel(Integer.valueOf(2131689509), Integer.valueOf(2131558511)));
                    } else {
                        taskDetailPresenter3.extraItems.add(new OperateMoreModel(Integer.valueOf(2131689508), Integer.valueOf(2131558511)));
                    }
                }
                // These two entries are added every time, so the list holds two entries, or three
                // when the current node is submittable.
                taskDetailPresenter3.extraItems.add(new OperateMoreModel(Integer.valueOf(2131689538), Integer.valueOf(2131558494)));
                taskDetailPresenter3.extraItems.add(new OperateMoreModel(Integer.valueOf(2131689989), Integer.valueOf(2131558495)));
                // The list is read back through the activity's presenter, which is the same object
                // as taskDetailPresenter3.
                TaskDetailActivity.showSelectionDialog(taskDetailActivity, ((TaskDetailPresenter) taskDetailActivity.presenter).extraItems);
                return;
            case 5:
                TaskDetailPresenter taskDetailPresenter4 = (TaskDetailPresenter) taskDetailActivity.presenter;
                String str = taskDetailActivity.taskDetailId;
                ApiRequests apiRequests = (ApiRequests) taskDetailPresenter4.api;
                TaskDetailResponseHandler taskDetailResponseHandler = new TaskDetailResponseHandler(taskDetailPresenter4, 2);
                // The form body has a single field, processInstanceId, set to the activity's
                // taskDetailId. It is sent with postForm to the urgeByInstance endpoint.
                HashMap of = CssUnitParser.mapOf("processInstanceId", str);
                HttpClient.getInstance().postForm(apiRequests.client, "/v1/mobile/workspaceProcess/urgeByInstance", of, true, Objects.class, taskDetailResponseHandler);
                return;
            case 6:
                // firstDialog has its own guard, separate from secondDialog, and uses index 0 for
                // its handler and dismiss listener, which act on firstDialog.
                if (taskDetailActivity.firstDialog == null) {
                    InputDialog inputDialog2 = new InputDialog(taskDetailActivity);
                    taskDetailActivity.firstDialog = inputDialog2;
                    inputDialog2.listener = new TaskDetailActionHandler(taskDetailActivity, 0);
                    inputDialog2.setOnDismissListener(new TaskDetailDismissListener(taskDetailActivity, 0));
                    // Matches case 0 except for the second text string and a true fifth argument.
                    taskDetailActivity.firstDialog.setContent(taskDetailActivity.getString(R.string.task_back_dialog_title), taskDetailActivity.getString(2131689924), taskDetailActivity.getString(2131689974), null, true, taskDetailActivity.getString(2131689706));
                    taskDetailActivity.firstDialog.show();
                    return;
                }
                return;
            case 7:
                taskDetailActivity.openInputProcess();
                return;
            default:
                TaskDetailPresenter taskDetailPresenter5 = (TaskDetailPresenter) taskDetailActivity.presenter;
                // formItems is rebuilt on each tap. An editable task gets an extra first entry,
                // and a fixed entry always follows, so the dialog lists one or two options.
                taskDetailPresenter5.formItems = new ArrayList();
                // A null taskDetail is treated as not editable, so only the fixed entry is added.
                if (taskDetailPresenter5.taskDetail != null && taskDetailPresenter5.taskDetail.getIsEditField()) {
                    taskDetailPresenter5.formItems.add(new OperateMoreModel(Integer.valueOf(2131689508), Integer.valueOf(2131558511)));
                }
                taskDetailPresenter5.formItems.add(new OperateMoreModel(Integer.valueOf(2131689963), Integer.valueOf(2131558512)));
                TaskDetailActivity.showSelectionDialog(taskDetailActivity, ((TaskDetailPresenter) taskDetailActivity.presenter).formItems);
                return;
        }
    }
}
