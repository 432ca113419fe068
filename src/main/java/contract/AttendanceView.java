package contract;

/**
 * Another name of contract.AttendanceTabCallback (AttendanceActivity), which extends it.
 */
public interface AttendanceView {
}
