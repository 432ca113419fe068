package contract;

/**
 * View contract of the login screen (LoginActivity).
 */
public interface TouchExplorationView extends views.FavoriteView, view.LoginView {
}
