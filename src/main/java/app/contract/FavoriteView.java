package app.contract;

/**
 * Another name of the base view contract (see view.FavoriteView), named by the fragments that
 * implement it.
 */
public interface FavoriteView extends views.FavoriteView {
}
