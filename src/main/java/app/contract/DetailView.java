package app.contract;

/**
 * View contract of the assessment detail fragment (AssessmentDetailFragment).
 */
public interface DetailView extends views.FavoriteView {
    void showDetail(com.brarelio.SmartMO.model.PerformanceDetailModel detail);

    void setSubmitting(boolean submitting);
}
