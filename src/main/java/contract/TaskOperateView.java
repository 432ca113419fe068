package contract;

/**
 * View contract of the task operation screen (TaskOperateActivity).
 */
public interface TaskOperateView extends views.FavoriteView, view.TaskOperateView, app.contract.TaskOperateView {
}
