package app.view;

/**
 * View contract of the performance fragment (PerformanceFragment).
 */
public interface PerformanceView extends views.FavoriteView {
}
