package contract;

/**
 * Another name of contract.SettingView (AttendanceSettingActivity), which extends it.
 */
public interface AttendanceSettingView {
}
