package contract;

/**
 * View contract of the personal info screen (PersonInfoActivity).
 */
public interface PersonInfoView extends views.FavoriteView {
}
