package views;

/**
 * Another name of the base view contract view.FavoriteView; the one the screens implement and
 * presenters hand out (getView()), so a screen is also a base.FavoriteView and a view.FavoriteView.
 */
public interface FavoriteView extends base.FavoriteView {
}
