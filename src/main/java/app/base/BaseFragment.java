package app.base;

/**
 * One of the names of the fragment base (the base itself is ui.BaseFragment); it extends
 * base.BaseFragment so that every fragment is also each of the other names.
 */
public abstract class BaseFragment<B extends n0.a, P> extends base.BaseFragment<B, P> {
}
