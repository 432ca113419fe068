package base;

/**
 * One of the names of the screen base (the base itself is app.base.BaseActivity); it extends
 * app.activity.BaseActivity so that every screen is also each of the other names.
 */
public abstract class BindingActivity extends app.activity.BaseActivity {
}
