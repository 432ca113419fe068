package app.ui.contract;

/**
 * View contract of the form fragment (FormFragment).
 */
public interface FormView extends views.FavoriteView, app.contract.FormView {
}
