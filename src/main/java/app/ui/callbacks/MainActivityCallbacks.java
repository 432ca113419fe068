/*
 * Handles the overlay permission flow for MainActivity's floating icon. Cancelling the permission
 * dialog closes it and prepares an AlertDialogBuilder for the overlay permission, with a new
 * instance of this class as its callback. A granted result then shows the floating icon, and
 * dismissing only closes the dialog.
 */
package app.ui.callbacks;

import java.util.HashMap;
import app.camera.CameraHelper;
import app.dialog.AlertDialogBuilder;
import app.permission.OverlayPermission;
import app.permission.Permission;
import app.permission.PermissionCallback;

import com.brarelio.SmartMO.ui.activity.MainActivity;
import com.brarelio.SmartMO.ui.views.InputDialogListener;

public final class MainActivityCallbacks implements PermissionCallback, InputDialogListener {
    public final MainActivity activity;

    public MainActivityCallbacks(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // app.permission.PermissionCallback
    public void onOverlayPermissionResult(boolean z) {
        // A denied result leaves everything as it is.
        if (z) {
            int i = MainActivity.DEFAULT_TAB_INDEX;
            this.activity.showFloatingIcon();
        }
    }

    @Override // com.brarelio.SmartMO.ui.views.InputDialogListener
    public void onDialogDismissed(boolean z) {
    }

    @Override // com.brarelio.SmartMO.ui.views.InputDialogListener
    public void onCancel() {
        MainActivity mainActivity = this.activity;
        // permissionDialog must be non-null here, as in onDismiss; MainDialogDismissListener in
        // mode 0 sets this field to null on dismiss.
        mainActivity.permissionDialog.dismiss();
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(mainActivity);
        HashMap permissionMap = CameraHelper.permissions;
        // Reuse the cached overlay permission, creating it on first use
        Permission permission = (Permission) permissionMap.get("android.permission.SYSTEM_ALERT_WINDOW");
        if (permission == null) {
            permission = new OverlayPermission(1);
            permissionMap.put("android.permission.SYSTEM_ALERT_WINDOW", permission);
        }
        alertDialogBuilder.setPermission(permission);
        alertDialogBuilder.setCallback(new MainActivityCallbacks(mainActivity));
    }

    @Override // com.brarelio.SmartMO.ui.views.InputDialogListener
    public void onConfirm(String str) {
    }

    @Override // com.brarelio.SmartMO.ui.views.InputDialogListener
    public void onDismiss() {
        this.activity.permissionDialog.dismiss();
    }
}
