package view;

/**
 * The base view contract: what a presenter, the API requests and the HTTP callbacks may ask of the
 * screen they serve. BaseActivity and BaseFragment implement it; the work runs on the main thread
 * whatever thread calls. base.FavoriteView and views.FavoriteView are the other names of this
 * contract (each extends the one before, so the screen fits all three).
 */
public interface FavoriteView {
    /** A request has started: shows the loading indicator. */
    void onRequestStart();

    void showLoading();

    void dismissLoading();

    void showToast(String message);

    void showToast(int resId);
}
