package app.view;

/**
 * View contract of the home fragment (HomeFragment).
 */
public interface HomeView extends views.FavoriteView, view.WorkReportView, views.HomeView {
}
