package contract;

/**
 * View contract of the signature screen (SignActivity).
 */
public interface SignView extends views.FavoriteView {
}
