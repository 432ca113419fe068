package contract;

/**
 * View contract of the contact detail screen (ContactDetailActivity).
 */
public interface ContactDetailView extends views.FavoriteView {
}
