package contract;

/**
 * View contract of the weather screen (WeatherActivity).
 */
public interface WeatherView extends views.FavoriteView, views.WeatherView {
}
