package contract;

/**
 * View contract of the business-card screen (CardActivity).
 */
public interface CardView extends views.FavoriteView {
}
