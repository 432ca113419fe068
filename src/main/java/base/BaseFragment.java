package base;

/**
 * One of the names of the fragment base (the base itself is ui.BaseFragment); it extends
 * fragments.BaseFragment so that every fragment is also each of the other names.
 */
public abstract class BaseFragment<B extends n0.a, P> extends fragments.BaseFragment<B, P> {
}
