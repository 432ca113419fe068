package contract;

/**
 * View contract of the report history screen (ReportHistoryActivity).
 */
public interface ReportHistoryView extends views.FavoriteView {
}
