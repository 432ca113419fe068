package contract;

/**
 * View contract of the notice list screen (NotifyActivity).
 */
public interface NotifyView extends views.FavoriteView {
}
