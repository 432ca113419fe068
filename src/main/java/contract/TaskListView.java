package contract;

/**
 * Another name of app.contract.TaskListView (TaskListFragment), which extends it.
 */
public interface TaskListView {
}
