/*
 * Serves a WeatherFragment both as the result callback of a location permission request and as the
 * listener of its permission dialog. A granted result starts location updates through
 * requestLocation, and a denied one does nothing. The dialog's cancel action dismisses the dialog.
 * While the fragment is attached, it then asks for fine and coarse location, with a new instance
 * of this class receiving the result.
 */
package app.account;

import toast.ToastUtil;
import androidx.fragment.app.Fragment;

import app.callback.PermissionCallback;
import app.camera.CameraHelper;
import app.dialog.AlertDialogBuilder;

import com.brarelio.SmartMO.ui.views.InputDialogListener;

public final class LocationPermissionCallback implements InputDialogListener, PermissionCallback {
    public final WeatherFragment fragment;

    public LocationPermissionCallback(WeatherFragment weatherFragment) {
        this.fragment = weatherFragment;
    }

    @Override
    public void onPermissionResult(boolean granted) {
        if (granted) {
            fragment.requestLocation();
        }
    }

    @Override
    public void showPermissionToast(boolean granted) {
        Fragment weatherFragment = fragment;
        if (granted) {
            ToastUtil.show(weatherFragment.getString(2131689718));
        } else {
            ToastUtil.show(weatherFragment.getString(2131689717));
        }
    }

    @Override
    public void onConfirm(String text) {
    }

    @Override
    public void onCancel() {
        WeatherFragment weatherFragment = fragment;
        weatherFragment.permissionDialog.dismiss();
        // getActivity is null once the fragment is detached, so no permission request is made
        // then.
        if (weatherFragment.getActivity() != null) {
            AlertDialogBuilder builder = new AlertDialogBuilder(weatherFragment);
            builder.permission(CameraHelper.fineLocation());
            builder.permission(CameraHelper.coarseLocation());
            builder.request(new LocationPermissionCallback(weatherFragment));
        }
    }

    @Override
    public void onDismiss() {
        fragment.permissionDialog.dismiss();
    }
}
