/*
 * Routes a PunchFragment's permission result and dialog events back into that fragment. A granted
 * result starts location, and the result toast ends the loading state. Cancelling dismisses the
 * permission dialog and asks again for the camera helper's two permission groups, handing a fresh
 * listener over the same fragment to the request.
 */
package app.account;

import toast.ToastUtil;
import app.dialog.AlertDialogBuilder;
import app.helper.CameraHelper;
import app.permission.PermissionCallback;
import com.brarelio.SmartMO.ui.views.InputDialogListener;

public final class CheckInDialogListener implements PermissionCallback, InputDialogListener {
    public final PunchFragment fragment;

    public CheckInDialogListener(PunchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubmitted(boolean granted) {
        // A denied result does nothing; location starts only after a true grant.
        if (granted) {
            fragment.startLocation();
        }
    }

    @Override
    public void showResultToast(boolean success) {
        if (success) {
            ToastUtil.show(fragment.getString(2131689718));
        } else {
            ToastUtil.show(fragment.getString(2131689717));
        }
        // Runs after either toast, so loading ends whether or not the action succeeded.
        fragment.dismissLoading();
    }

    @Override
    public void onCancel() {
        PunchFragment fragment = this.fragment;
        if (fragment.permissionDialog != null) {
            fragment.permissionDialog.dismiss();
        }
        // No new request is built for a fragment without an activity.
        if (fragment.getActivity() != null) {
            AlertDialogBuilder builder = new AlertDialogBuilder(fragment);
            builder.add(CameraHelper.primaryPermissions());
            builder.add(CameraHelper.secondaryPermissions());
            builder.request(new CheckInDialogListener(fragment));
        }
    }

    @Override
    public void onConfirm(String input) {

    }

    @Override
    public void onDismiss() {
        PunchFragment fragment = this.fragment;
        fragment.dismissLoading();
        // The permission dialog may not exist yet, hence the null check before dismissing it.
        if (fragment.permissionDialog != null) {
            fragment.permissionDialog.dismiss();
        }
    }
}
