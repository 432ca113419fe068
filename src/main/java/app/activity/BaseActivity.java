package app.activity;

/**
 * One of the names of the screen base (the base itself is app.base.BaseActivity); it extends
 * activities.BaseActivity so that every screen is also each of the other names.
 */
public abstract class BaseActivity extends activities.BaseActivity {
}
