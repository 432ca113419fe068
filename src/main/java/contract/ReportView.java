package contract;

/**
 * View contract of the report screen (ReportActivity).
 */
public interface ReportView extends views.FavoriteView {
}
