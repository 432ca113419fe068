package view;

/**
 * Another name of app.view.HomeView (HomeFragment), which extends it.
 */
public interface WorkReportView {
}
