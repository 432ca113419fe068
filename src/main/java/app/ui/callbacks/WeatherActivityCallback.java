/*
 * Handles the weather screen's permission dialog and its outcome. Cancel closes the dialog and
 * requests both weather permission sets again, with a new instance of this class receiving the
 * result. A granted result starts requestLocation, and showPermissionToast picks one of two
 * messages.
 */
package app.ui.callbacks;

import toast.ToastUtil;
import app.dialogs.AlertDialogBuilder;
import app.grants.PermissionCallback;
import app.helpers.CameraHelper;

import com.brarelio.SmartMO.ui.activity.WeatherActivity;
import com.brarelio.SmartMO.ui.views.InputDialogListener;

public final class WeatherActivityCallback implements InputDialogListener, PermissionCallback {
  public final WeatherActivity activity;

  public WeatherActivityCallback(WeatherActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onConfirm(String input) {
  }

  @Override
  public void onCancel() {
    activity.permissionDialog.dismiss();
    AlertDialogBuilder builder = new AlertDialogBuilder(activity);
    builder.permission(CameraHelper.getWeatherPermissions());
    builder.permission(CameraHelper.getWeatherExtraPermissions());
    builder.request(new WeatherActivityCallback(activity));
  }

  @Override
  public void onDismiss() {
    activity.permissionDialog.dismiss();
  }

  @Override
  public void onPermissionResult(boolean retry) {
    // A false result leaves the screen without a location request and shows nothing here.
    if (retry) {
      activity.requestLocation();
    }
  }

  @Override
  public void showPermissionToast(boolean allowed) {
    if (allowed) {
      ToastUtil.show(activity.getString(2131689718));
    } else {
      ToastUtil.show(activity.getString(2131689717));
    }
  }
}
