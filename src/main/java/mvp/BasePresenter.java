package mvp;

/**
 * One of the names of the presenter base (the base itself is app.mvp.BasePresenter); it extends
 * app.base.BasePresenter so that every presenter is also each of the other names.
 */
public abstract class BasePresenter extends app.base.BasePresenter {
    public BasePresenter(int flags) {
        super(flags);
    }
}
