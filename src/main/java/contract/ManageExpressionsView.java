package contract;

/**
 * View contract of the common-phrases screen (ManageCommonExpressionsActivity).
 */
public interface ManageExpressionsView extends views.FavoriteView {
}
