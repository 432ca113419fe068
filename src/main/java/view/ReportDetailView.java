package view;

/**
 * Another name of contract.Resource (ViewReportDetailActivity), which extends it.
 */
public interface ReportDetailView {
}
