package contract;

/**
 * View contract of SplashActivity and EditCommonExpressionsActivity.
 */
public interface ActivityView extends views.FavoriteView {
}
