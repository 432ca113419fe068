package view;

/**
 * Another name of contract.TaskOperateView (TaskOperateActivity), which extends it.
 */
public interface TaskOperateView {
}
