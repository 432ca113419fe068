/*
 * A ResultCallback for TaskListPresenter that acts only in onSuccess2, and does the same for every
 * kind. If the view is attached, it shows the request-failed toast from TaskListFragment. When the
 * fragment also has a parent callback, it calls applyFilter on that callback's
 * ApprovalCenterFragment target. onError and onModelResult do nothing.
 */
package com.brarelio.SmartMO.presenter;

import toast.ToastUtil;
import app.ui.callbacks.MultiCallback;
import com.brarelio.SmartMO.R;
import com.brarelio.SmartMO.model.NetBaseModel;
import com.brarelio.SmartMO.net.ResultCallback;
import contract.TaskListView;
import mvp.BasePresenter;
import app.account.ApprovalCenterFragment;
import app.account.TaskListFragment;

import java.io.IOException;

public final class RequestFailureHandler implements ResultCallback {
    /**
     * The 0 branch and the default branch have the same effect, so every value behaves alike.
     * TaskListPresenter passes 0.
     */
    public final int kind;
    public final TaskListPresenter presenter;

    public RequestFailureHandler(TaskListPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override // com.brarelio.SmartMO.net.ResultCallback
    public final void onError(IOException error) {
        int i = this.kind;
    }

    @Override // com.brarelio.SmartMO.net.ResultCallback
    public final void onModelResult(NetBaseModel model) {
        int i = this.kind;
    }

    @Override // com.brarelio.SmartMO.net.ResultCallback
    public final void onSuccess2(Object data) {
        switch (kind) {
            case 0:
                BasePresenter basePresenter = this.presenter;
                // A detached view means no toast and no refresh.
                if (basePresenter.getView() != null) {
                    TaskListFragment taskListFragment = (TaskListFragment) ((TaskListView) basePresenter.getView());
                    ToastUtil.show(taskListFragment.getString(R.string.request_failed_try_again));
                    // Without a parent callback only the toast appears. With one, its target must
                    // be an ApprovalCenterFragment, or the cast fails.
                    MultiCallback multiCallback = taskListFragment.parentCallback;
                    if (multiCallback != null) {
                        ((ApprovalCenterFragment) multiCallback.target).applyFilter();
                    }
                }
                break;
            default:
                BasePresenter basePresenter2 = this.presenter;
                if (basePresenter2.getView() != null) {
                    TaskListFragment taskListFragment2 = (TaskListFragment) ((TaskListView) basePresenter2.getView());
                    ToastUtil.show(taskListFragment2.getString(R.string.request_failed_try_again));
                    MultiCallback multiCallback2 = taskListFragment2.parentCallback;
                    if (multiCallback2 != null) {
                        ((ApprovalCenterFragment) multiCallback2.target).applyFilter();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
