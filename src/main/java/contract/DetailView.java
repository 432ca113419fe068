package contract;

/**
 * View contract of the performance detail screen (PerformanceDetailActivity).
 */
public interface DetailView extends views.FavoriteView {
    void onDetailLoaded(com.brarelio.SmartMO.model.PerformanceDetailModel detail);

    void setLoading(boolean loading);
}
