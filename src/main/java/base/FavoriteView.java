package base;

/**
 * Another name of the base view contract view.FavoriteView, used for ApiRequests.client.
 */
public interface FavoriteView extends view.FavoriteView {
}
