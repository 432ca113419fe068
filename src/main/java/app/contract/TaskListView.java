package app.contract;

/**
 * View contract of the task list fragment (TaskListFragment).
 */
public interface TaskListView extends views.FavoriteView, contract.TaskListView {
}
