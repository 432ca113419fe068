package contract;

/**
 * View contract of the favourites screen (FavoriteActivity).
 */
public interface FavoriteListView extends views.FavoriteView {
}
