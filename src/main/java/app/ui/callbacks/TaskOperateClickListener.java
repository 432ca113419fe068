/*
 * Handles the buttons of the task operation screen, one mode per button, through
 * SafeClickListener.onSafeClick. The modes start contact selection, submit the operation, pick an
 * image, pick a file, load approval phrases, or clear the chosen contact. Submission reads the
 * comment box and branches on the activity's operateType, and for approve-style operations it
 * first checks required form fields held by the fileHelper's FormPresenter.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import app.binding.TaskOperateBinding;
import app.permission.PermissionRequest;
import app.perms.PermissionSets;
import app.push.SelectedContacts;
import app.util.CommonUtils;
import app.util.SafeClickListener;
import app.weather.request.PermissionCallback;

import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.presenter.FormPresenter;
import com.brarelio.SmartMO.presenter.TaskOperateCallback;
import com.brarelio.SmartMO.presenter.TaskOperatePresenter;
import com.brarelio.SmartMO.ui.activity.ContactActivity;
import com.brarelio.SmartMO.ui.activity.TaskOperateActivity;

import java.util.ArrayList;
import java.util.HashMap;

public final class TaskOperateClickListener extends SafeClickListener {
    // selects which button this listener serves
    public final int mode;
    public final TaskOperateActivity activity;

    public TaskOperateClickListener(TaskOperateActivity taskOperateActivity, int i) {
        this.mode = i;
        this.activity = taskOperateActivity;
    }

    @Override // app.util.SafeClickListener
    public final void onSafeClick(View view) {
        TaskOperateActivity taskOperateActivity = this.activity;
        switch (this.mode) {
            case 0:
                // The shared SelectedContacts list is emptied before ContactActivity opens in
                // single-select mode, with request code 3 identifying the result.
                SelectedContacts.contacts = new ArrayList();
                taskOperateActivity.startActivityForResult(new Intent(taskOperateActivity, ContactActivity.class).putExtra("CONTACT_SELECT", true).putExtra("CONTACT_MULPITLE", false), 3);
                return;
            case 1:
                String comment = ((TaskOperateBinding) taskOperateActivity.binding).commentInput.getText().toString();
                // operateType 1 comments, 3 delegates and 4 assigns, each with the task id,
                // intentData2 and the comment; 2 and 5 go through the form path below; any other
                // value sends nothing.
                if (taskOperateActivity.operateType.intValue() == 1) {
                    ((TaskOperatePresenter) taskOperateActivity.presenter).commentTask(taskOperateActivity.taskDetailId, taskOperateActivity.intentData2, comment);
                } else if (taskOperateActivity.operateType.intValue() != 2 && taskOperateActivity.operateType.intValue() != 5) {
                    if (taskOperateActivity.operateType.intValue() == 3) {
                        ((TaskOperatePresenter) taskOperateActivity.presenter).delegateTask(taskOperateActivity.taskDetailId, taskOperateActivity.intentData2, comment);
                    } else if (taskOperateActivity.operateType.intValue() == 4) {
                        ((TaskOperatePresenter) taskOperateActivity.presenter).assignTask(taskOperateActivity.taskDetailId, taskOperateActivity.intentData2, comment);
                    }
                } else {
                    // For types 2 and 5 nothing is sent while a required form item is missing;
                    // otherwise the collected form values go to agreeProcess, tagged APPROVAL for
                    // type 2 and TASK for type 5.
                    FormPresenter formPresenter = (FormPresenter) taskOperateActivity.fileHelper.presenter;
                    if (!formPresenter.hasMissingRequired(formPresenter.formItems)) {
                        HashMap values = taskOperateActivity.fileHelper.collectFormValues();
                        ((TaskOperatePresenter) taskOperateActivity.presenter).agreeProcess(taskOperateActivity.taskDetailId, taskOperateActivity.intentData2, comment, taskOperateActivity.operateType.intValue() == 2 ? "APPROVAL" : "TASK", values);
                    }
                }
                return;
            case 2:
                // When CommonUtils.isBelowAndroidQ holds, storage permission is requested first
                // and PermissionCallback code 0 continues the image pick; otherwise the picker for
                // external images opens directly with request code 1.
                if (CommonUtils.isBelowAndroidQ()) {
                    PermissionRequest permissionRequest = new PermissionRequest(taskOperateActivity);
                    permissionRequest.permissions(PermissionSets.storage());
                    permissionRequest.request(new PermissionCallback(taskOperateActivity, 0, 8));
                    return;
                } else {
                    taskOperateActivity.startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
                    return;
                }
            case 3:
                // Same split for files: the permission path uses PermissionCallback code 1, the
                // direct path CommonUtils.pickFile with code 2.
                if (CommonUtils.isBelowAndroidQ()) {
                    PermissionRequest permissionRequest = new PermissionRequest(taskOperateActivity);
                    permissionRequest.permissions(PermissionSets.storage());
                    permissionRequest.request(new PermissionCallback(taskOperateActivity, 1, 8));
                    return;
                } else {
                    CommonUtils.pickFile(2, taskOperateActivity);
                    return;
                }
            case 4: {
                // Approval phrases are fetched through the presenter's ApiRequests client and
                // delivered to TaskOperateCallback mode 3.
                TaskOperatePresenter taskOperatePresenter = (TaskOperatePresenter) taskOperateActivity.presenter;
                ((ApiRequests) taskOperatePresenter.client).getApprovalPhrases(new TaskOperateCallback(taskOperatePresenter, 3));
                return;
            }
            default: {
                // Any other mode drops the presenter's chosen contact and swaps the selected panel
                // back for the contact panel.
                TaskOperateActivity operateActivity = this.activity;
                ((TaskOperatePresenter) operateActivity.presenter).contact = null;
                ((TaskOperateBinding) operateActivity.binding).contactPanel.setVisibility(View.VISIBLE);
                ((TaskOperateBinding) operateActivity.binding).selectedPanel.setVisibility(View.GONE);
                return;
            }
        }
    }
}
