package contract;

/**
 * View contract of the report detail screen (ViewReportDetailActivity).
 */
public interface Resource extends views.FavoriteView, view.ReportDetailView {
}
