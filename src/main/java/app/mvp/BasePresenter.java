package app.mvp;

import com.brarelio.SmartMO.net.ApiRequests;

import views.FavoriteView;

/**
 * The base of every presenter. It holds the screen it serves (attachView when the screen is
 * created, detachView when it is destroyed) and the ApiRequests it sends its requests through;
 * that ApiRequests reports to the same screen (its client), so requests can show loading and
 * toasts there.
 *
 * The code reads the ApiRequests under five names: model, api, client, requests and apiRequests
 * are one object. It also names this base in several ways: base.BasePresenter, mvp.BasePresenter,
 * app.base.BasePresenter and app.presenter.BasePresenter each extend the next, ending at this
 * class, so every presenter is each of them.
 */
public abstract class BasePresenter {
    public final ApiRequests model = new ApiRequests();
    public final ApiRequests api = model;
    public final ApiRequests client = model;
    public final ApiRequests requests = model;
    public final ApiRequests apiRequests = model;

    /** The screen this presenter serves, or null when none is attached. */
    public FavoriteView view;

    /** Every presenter passes 6 here; the value selects nothing. */
    public BasePresenter(int flags) {
    }

    public final void attachView(FavoriteView view) {
        this.view = view;
        model.client = view;
    }

    public final void detachView() {
        view = null;
        model.client = null;
    }

    public final FavoriteView getView() {
        return view;
    }

    public final FavoriteView getOwner() {
        return view;
    }
}
