package app;

/**
 * One of the names of the screen base (the base itself is app.base.BaseActivity), the type of
 * MyApp.appState, the screen currently in front. It extends base.BindingActivity so that every screen is also
 * each of the other names.
 */
public abstract class AppState extends base.BindingActivity {
}
