package contract;

/**
 * View contract of the settings screens (SettingActivity, AttendanceSettingActivity).
 */
public interface SettingView extends views.FavoriteView, contract.AttendanceSettingView {
}
