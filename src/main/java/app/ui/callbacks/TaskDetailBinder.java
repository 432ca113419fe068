/*
 * Fills the task detail screen from a loaded TaskDetailModel and wires its action buttons. Header
 * fields, status, approval number, avatar, starter name and start time are set first; then the
 * activity's taskDetailType decides which action buttons appear. Every button then gets a
 * TaskDetailClickListener whatever its visibility: btnA to btnG carry codes 2 to 8 in order, btnH
 * carries 0 and btnI carries 1.
 */
package app.ui.callbacks;

import com.bumptech.glide.Glide;
import android.view.View;
import android.widget.TextView;

import app.binding.TaskDetailBinding;
import app.util.CommonUtils;

import com.brarelio.SmartMO.model.TaskDetailModel;
import com.brarelio.SmartMO.ui.activity.TaskDetailActivity;

import java.util.Objects;

public final class TaskDetailBinder implements Runnable {
    public final TaskDetailActivity activity;
    public final TaskDetailModel model;

    public TaskDetailBinder(TaskDetailActivity taskDetailActivity, TaskDetailModel taskDetailModel) {
        this.activity = taskDetailActivity;
        this.model = taskDetailModel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TaskDetailActivity taskDetailActivity = this.activity;
        // The toolbar title and the subtitle both show the process definition name.
        TextView textView = (TextView) ((TaskDetailBinding) taskDetailActivity.binding).toolbarBinding.root.titleView;
        Object[] startTimeArgs = new Object[1];
        Object[] approvalNumberArgs = new Object[1];
        TaskDetailModel taskDetailModel = this.model;
        textView.setText(taskDetailModel.getProcessDefinitionName());
        ((TaskDetailBinding) taskDetailActivity.binding).subtitleView.setText(taskDetailModel.getProcessDefinitionName());
        ((TaskDetailBinding) taskDetailActivity.binding).statusView.setTextColor(CommonUtils.getTaskTypeColor(taskDetailActivity, taskDetailModel.getBusinessStatus()));
        ((TaskDetailBinding) taskDetailActivity.binding).statusView.setText(CommonUtils.getTaskTypeName(taskDetailActivity, taskDetailModel.getBusinessStatus()));
        ((TaskDetailBinding) taskDetailActivity.binding).statusView.setBackground(CommonUtils.getTaskTypeDrawable(taskDetailActivity, taskDetailModel.getBusinessStatus()));
        TextView approvalNumberView = ((TaskDetailBinding) taskDetailActivity.binding).approvalNumberView;
        approvalNumberArgs[0] = taskDetailModel.getApprovalNumber();
        // getString formats the approval number into a resource template through the one-element
        // argument array; the start time below is formatted the same way.
        approvalNumberView.setText(taskDetailActivity.getString(2131689545, approvalNumberArgs));
        // Glide loads the starter's avatar after passing its value through
        // CommonUtils.toAbsoluteUrl, showing a placeholder resource until the image arrives.
        Glide.with(taskDetailActivity).load(CommonUtils.toAbsoluteUrl(taskDetailModel.getStartUser().getAvatar())).placeholder(2131558601).into(((TaskDetailBinding) taskDetailActivity.binding).avatarView);
        ((TaskDetailBinding) taskDetailActivity.binding).startUserNameView.setText(taskDetailModel.getStartUser().getNickName());
        TextView startTimeView = ((TaskDetailBinding) taskDetailActivity.binding).startTimeView;
        startTimeArgs[0] = taskDetailModel.getStartTime();
        startTimeView.setText(taskDetailActivity.getString(2131689964, startTimeArgs));
        // Type "0" shows the action bar only for a current node: an APPROVAL node reveals the
        // approve button, a TASK node whose action is not BIZ_ONLY reveals btnI, and any other
        // node, or none, leaves the bar as the layout had it. Any type other than "0" or "3" hides
        // the whole bar.
        if ("0".equals(taskDetailActivity.taskDetailType)) {
            if (taskDetailModel.getCurrentNode() != null) {
                // Objects.equals accepts a null node type or action, so a TASK node with no action
                // still counts as not BIZ_ONLY.
                if (Objects.equals(taskDetailModel.getCurrentNode().getType(), "APPROVAL")) {
                    ((TaskDetailBinding) taskDetailActivity.binding).actionLayout.setVisibility(View.VISIBLE);
                    ((TaskDetailBinding) taskDetailActivity.binding).approveButton.setVisibility(View.VISIBLE);
                } else if (Objects.equals(taskDetailModel.getCurrentNode().getType(), "TASK") && !Objects.equals(taskDetailModel.getCurrentNode().getAction(), "BIZ_ONLY")) {
                    ((TaskDetailBinding) taskDetailActivity.binding).actionLayout.setVisibility(View.VISIBLE);
                    ((TaskDetailBinding) taskDetailActivity.binding).btnI.setVisibility(View.VISIBLE);
                }
            }
        } else if ("3".equals(taskDetailActivity.taskDetailType)) {
            ((TaskDetailBinding) taskDetailActivity.binding).actionLayout.setVisibility(View.VISIBLE);
            ((TaskDetailBinding) taskDetailActivity.binding).revokeButton.setVisibility(View.VISIBLE);
            // For type "3", revoke is always shown. A businessStatus of "1" shows E, D, G and H
            // and hides F. Any other status, null included, does the reverse.
            if (!Objects.equals(taskDetailModel.getBusinessStatus(), "1")) {
                ((TaskDetailBinding) taskDetailActivity.binding).btnE.setVisibility(View.GONE);
                ((TaskDetailBinding) taskDetailActivity.binding).btnD.setVisibility(View.GONE);
                ((TaskDetailBinding) taskDetailActivity.binding).btnG.setVisibility(View.GONE);
                ((TaskDetailBinding) taskDetailActivity.binding).btnF.setVisibility(View.VISIBLE);
                ((TaskDetailBinding) taskDetailActivity.binding).btnH.setVisibility(View.GONE);
            } else {
                ((TaskDetailBinding) taskDetailActivity.binding).btnE.setVisibility(View.VISIBLE);
                ((TaskDetailBinding) taskDetailActivity.binding).btnD.setVisibility(View.VISIBLE);
                ((TaskDetailBinding) taskDetailActivity.binding).btnG.setVisibility(View.VISIBLE);
                ((TaskDetailBinding) taskDetailActivity.binding).btnF.setVisibility(View.GONE);
                ((TaskDetailBinding) taskDetailActivity.binding).btnH.setVisibility(View.VISIBLE);
            }
        } else {
            ((TaskDetailBinding) taskDetailActivity.binding).actionLayout.setVisibility(View.GONE);
        }
        ((TaskDetailBinding) taskDetailActivity.binding).btnA.setOnClickListener(new TaskDetailClickListener(taskDetailActivity, 2));
        ((TaskDetailBinding) taskDetailActivity.binding).btnB.setOnClickListener(new TaskDetailClickListener(taskDetailActivity, 3));
        ((TaskDetailBinding) taskDetailActivity.binding).btnC.setOnClickListener(new TaskDetailClickListener(taskDetailActivity, 4));
        ((TaskDetailBinding) taskDetailActivity.binding).btnD.setOnClickListener(new TaskDetailClickListener(taskDetailActivity, 5));
        ((TaskDetailBinding) taskDetailActivity.binding).btnE.setOnClickListener(new TaskDetailClickListener(taskDetailActivity, 6));
        ((TaskDetailBinding) taskDetailActivity.binding).btnF.setOnClickListener(new TaskDetailClickListener(taskDetailActivity, 7));
        ((TaskDetailBinding) taskDetailActivity.binding).btnG.setOnClickListener(new TaskDetailClickListener(taskDetailActivity, 8));
        ((TaskDetailBinding) taskDetailActivity.binding).btnH.setOnClickListener(new TaskDetailClickListener(taskDetailActivity, 0));
        ((TaskDetailBinding) taskDetailActivity.binding).btnI.setOnClickListener(new TaskDetailClickListener(taskDetailActivity, 1));
    }
}
