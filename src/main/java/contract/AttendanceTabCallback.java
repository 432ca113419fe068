package contract;

/**
 * View contract of the attendance screen (AttendanceActivity).
 */
public interface AttendanceTabCallback extends views.FavoriteView, contract.AttendanceView {
}
