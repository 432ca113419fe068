package activities;

/**
 * One of the names of the screen base (the base itself is app.base.BaseActivity); it extends
 * app.base.BaseActivity so that every screen is also each of the other names.
 */
public abstract class BaseActivity extends app.base.BaseActivity {
}
