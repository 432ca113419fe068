package contract;

/**
 * View contract of the main screen (MainActivity).
 */
public interface MainView extends views.FavoriteView, view.MainView {
}
