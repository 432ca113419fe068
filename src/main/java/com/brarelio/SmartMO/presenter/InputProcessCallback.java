/*
 * Receives the results of InputProcessPresenter's network requests and handles each one by the
 * kind fixed at construction. On success, kind 0 writes reportDetail, formItems and nodes on the
 * presenter and posts three UI tasks in order: title, form, then a one-node approval list. Kinds 1
 * to 3 only post an activity action, and other kinds store the fetched user in currentUser. The
 * presenter is the shared state: fields written here are read later by collectApprovalNodes and
 * the activity tasks.
 */
package com.brarelio.SmartMO.presenter;

import contract.InputProcessView;

import com.brarelio.SmartMO.model.ApprovalProcessNodeListPropsModel;
import com.brarelio.SmartMO.model.AssignedUser;
import com.brarelio.SmartMO.model.ChildrenModel;
import com.brarelio.SmartMO.model.NetBaseModel;
import com.brarelio.SmartMO.model.ReportInputDetailModel;
import com.brarelio.SmartMO.model.UserInfoModel;
import com.brarelio.SmartMO.net.ResultCallback;
import com.brarelio.SmartMO.ui.activity.InputProcessActivity;

import java.io.IOException;
import java.util.ArrayList;
import app.dispatch.UiActionRunnable;
import app.push.TaskRunnable;
import app.ui.callbacks.ActivityActionRunnable;

/**
 * Callback for InputProcessPresenter requests, chosen by kind. Kind 0 loads the report detail,
 * kinds 1 to 3 post an ActivityActionRunnable, and kind 4 and above is the current-user lookup
 * made by loadCurrentUser.
 */
public final class InputProcessCallback implements ResultCallback {

    /**
     * Chooses the branch in onSuccess2 and onError, and fixes which model type obj must be, since
     * each branch casts without checking.
     */
    public final int kind;
    /**
     * Target of every result; its view can be detached, so the UI branches check getView() before
     * casting it to InputProcessActivity.
     */
    public final InputProcessPresenter presenter;

    public InputProcessCallback(InputProcessPresenter inputProcessPresenter, int i) {
        this.kind = i;
        this.presenter = inputProcessPresenter;
    }

    private void onReportDetailModelResult(NetBaseModel netBaseModel) {
    }

    private void onPrimaryActionModelResult(NetBaseModel netBaseModel) {
    }

    private void onReportDetailError(IOException iOException) {
    }

    private void onPrimaryActionError(IOException iOException) {
    }

    private void onSecondaryActionError(IOException iOException) {
    }

    private void onTertiaryActionError(IOException iOException) {
    }

    private void onSecondaryActionModelResult(NetBaseModel netBaseModel) {
    }

    private void onTertiaryActionModelResult(NetBaseModel netBaseModel) {
    }

    private void onUserInfoModelResult(NetBaseModel netBaseModel) {
    }

    @Override
    public final void onModelResult(NetBaseModel netBaseModel) {
        int i = this.kind;
    }

    @Override
    public final void onSuccess2(Object obj) {
        // Kinds 0 to 3 stop when no view is attached, while the default branch stores the user
        // regardless of the view.
        switch (this.kind) {
            case 0:
                ReportInputDetailModel detailModel = (ReportInputDetailModel) obj;
                InputProcessPresenter inputProcessPresenter = this.presenter;
                // Stored before the view check, so the report data survives even when the screen
                // is gone.
                inputProcessPresenter.reportDetail = detailModel;
                if (inputProcessPresenter.getView() == null) {
                    return;
                }
                InputProcessActivity titleActivity = (InputProcessActivity) ((InputProcessView) inputProcessPresenter.getView());
                // Code 26 with the template name sets the title; the same code is used for the
                // form name in PresenterCallback2.
                titleActivity.runOnUiThread(new UiActionRunnable(titleActivity, detailModel.getTemplateName(), 26, false));
                inputProcessPresenter.formItems = detailModel.getFormItems();
                InputProcessActivity formActivity = (InputProcessActivity) ((InputProcessView) inputProcessPresenter.getView());
                // Form items are posted with null permissions, unlike the input-detail path in
                // PresenterCallback2, which passes the process's formPerms.
                formActivity.runOnUiThread(new TaskRunnable(formActivity, inputProcessPresenter.formItems, null, 5));
                // A fresh list replaces any earlier nodes, so reloading the report does not
                // accumulate duplicate entries.
                inputProcessPresenter.nodes = new ArrayList<>();
                final ChildrenModel nodeModel = new ChildrenModel();
                // The single node's name comes from a string resource of the attached activity.
                nodeModel.setName(((InputProcessActivity) ((InputProcessView) inputProcessPresenter.getView())).getString(2131689921));
                final ApprovalProcessNodeListPropsModel props = new ApprovalProcessNodeListPropsModel();
                props.useSelfSelect();
                nodeModel.setProps(props);

                final ArrayList<AssignedUser> selfSelectAssigneeList = new ArrayList<>();
                // A marked entry at the end of the assignee list is the same trailing entry that
                // collectApprovalNodes keeps for SELF_SELECT nodes, so this list has that marker
                // and nothing else.
                final AssignedUser sentinel = new AssignedUser();
                sentinel.markAdded();
                selfSelectAssigneeList.add(sentinel);
                props.setAssignedUser(selfSelectAssigneeList);

                inputProcessPresenter.nodes.add(nodeModel);
                InputProcessActivity nodesActivity = (InputProcessActivity) ((InputProcessView) inputProcessPresenter.getView());
                // Code 27 posts the node list, which is the same code PresenterCallback2 uses
                // after building the nodes from a process tree.
                nodesActivity.runOnUiThread(new UiActionRunnable(nodesActivity, inputProcessPresenter.nodes, 27, false));
                return;
            case 1:
                if (this.presenter.getView() == null) {
                    return;
                }
                InputProcessActivity firstActivity = (InputProcessActivity) ((InputProcessView) this.presenter.getView());
                // Kinds 1 and 2 both post action 2, and kind 3 posts action 3.
                firstActivity.runOnUiThread(new ActivityActionRunnable(firstActivity, 2));
                return;
            case 2:
                if (this.presenter.getView() == null) {
                    return;
                }
                InputProcessActivity secondActivity = (InputProcessActivity) ((InputProcessView) this.presenter.getView());
                secondActivity.runOnUiThread(new ActivityActionRunnable(secondActivity, 2));
                return;
            case 3:
                if (this.presenter.getView() == null) {
                    return;
                }
                InputProcessActivity thirdActivity = (InputProcessActivity) ((InputProcessView) this.presenter.getView());
                thirdActivity.runOnUiThread(new ActivityActionRunnable(thirdActivity, 3));
                return;
            default:
                UserInfoModel userInfo = (UserInfoModel) obj;
                // The user is kept even if the view is detached, so later calls to
                // collectApprovalNodes can still read it.
                this.presenter.currentUser = userInfo;
                return;
        }
    }

    @Override
    public final void onError(IOException iOException) {
        // Failures of kinds 0 to 3 are dropped. Any other kind calls loadCurrentUser again, which
        // only requests the user while SelectedContacts.userInfo is still null.
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
                return;
            default:
                this.presenter.loadCurrentUser();
                return;
        }
    }
}
