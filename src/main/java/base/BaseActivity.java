package base;

/**
 * The base the screens extend; the work is done in app.base.BaseActivity. It extends app.AppState
 * so that every screen is also each of the other names of that base.
 */
public abstract class BaseActivity extends app.AppState {
}
