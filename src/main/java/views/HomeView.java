package views;

/**
 * Another name of app.view.HomeView (HomeFragment), which extends it.
 */
public interface HomeView {
}
