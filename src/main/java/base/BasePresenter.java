package base;

/**
 * One of the names of the presenter base (the base itself is app.mvp.BasePresenter); it extends
 * mvp.BasePresenter so that every presenter is also each of the other names.
 */
public abstract class BasePresenter extends mvp.BasePresenter {
    public BasePresenter(int flags) {
        super(flags);
    }
}
