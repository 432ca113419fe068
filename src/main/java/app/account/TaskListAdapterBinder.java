/*
 * Click handler for a task list that passes the clicked position to the TaskListPresenter of the
 * TaskListFragment held by owner. Type 0 calls performAction with "APPROVAL", and type 1 calls
 * refuseProcess with that record's process instance ID and task ID. Any other type calls
 * performAction with "TASK".
 */
package app.account;

import app.recycler.AdapterDelegate;
import app.ui.callbacks.MainUiTask;
import app.util.RecyclerItemAdapterBase;

import com.brarelio.SmartMO.model.TaskListModel;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.presenter.RequestFailureHandler;
import com.brarelio.SmartMO.presenter.TaskListPresenter;

public final class TaskListAdapterBinder extends RecyclerItemAdapterBase {

    public final int type;
    public final MainUiTask owner;

    public TaskListAdapterBinder(MainUiTask mainUiTask, int i) {
        this.type = i;
        this.owner = mainUiTask;
    }

    @Override
    public final void onItemClick(AdapterDelegate adapterDelegate, int i) {

        switch (type) {
            case 0:
                ((TaskListPresenter) ((TaskListFragment) owner.target).presenter).performAction(i, "APPROVAL");
                return;
            case 1: {
                TaskListPresenter taskListPresenter = (TaskListPresenter) ((TaskListFragment) owner.target).presenter;
                // i indexes the presenter's records, so adapter positions must match that list.
                // The two null arguments go to refuseProcess unchanged, and a
                // RequestFailureHandler of kind 1 receives the result.
                String processInstanceId = ((TaskListModel.Records) taskListPresenter.records.get(i)).getProcessInstanceId();
                String taskId = ((TaskListModel.Records) taskListPresenter.records.get(i)).getTaskId();

                ((ApiRequests) taskListPresenter.api)
                        .refuseProcess(processInstanceId, taskId, null, null, new RequestFailureHandler(taskListPresenter, 1));
                return;
            }
            default:
                ((TaskListPresenter) ((TaskListFragment) owner.target).presenter).performAction(i, "TASK");
                return;
        }
    }
}
