package view;

/**
 * A view that shows one performance assessment.
 */
public interface PerformanceDetailView {
    void showPerformanceDetail(com.brarelio.SmartMO.model.PerformanceDetailModel detail);
}
