package contract;

/**
 * View contract of the add-attachment screen (AddFileActivity).
 */
public interface FormCallback extends views.FavoriteView {
}
