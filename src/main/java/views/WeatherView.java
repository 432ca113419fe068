package views;

/**
 * Another name of contract.WeatherView (WeatherActivity), which extends it.
 */
public interface WeatherView {
}
