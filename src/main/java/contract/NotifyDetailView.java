package contract;

/**
 * View contract of the notice detail screen (NotifyDetailActivity).
 */
public interface NotifyDetailView extends views.FavoriteView, views.NotifyDetailView {
}
