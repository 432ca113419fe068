package contract;

/**
 * View contract of the task detail screen (TaskDetailActivity).
 */
public interface PageView extends views.FavoriteView {
}
