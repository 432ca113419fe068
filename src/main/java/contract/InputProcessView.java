package contract;

/**
 * View contract of the start-application screen (InputProcessActivity).
 */
public interface InputProcessView extends views.FavoriteView, app.contract.InputProcessView {
}
