package com.bumptech.glide.manager;

import android.content.Intent;

import app.camera.CameraHelper;
import app.dialog.AlertDialogBuilder;
import app.util.CommonUtils;

import com.brarelio.SmartMO.MyApp;
import com.brarelio.SmartMO.ui.activity.ScanActivity;
import com.brarelio.SmartMO.ui.views.InputDialogListener;

import permission.PermissionCallback;

/**
 * App permission steps that the shrinker placed in this package (not part of Glide), picked by
 * kind. They act on the screen in front (MyApp.appState). Kind 6 hears the answer to the login
 * screen's notification permission request, 7 is the camera rationale dialog of the home tab's
 * scan entry, 8 opens the scanner once the camera is granted.
 */
public final class e_2 implements PermissionCallback, InputDialogListener {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onPermissionResult(boolean granted) {
        switch (kind) {
            // Notifications: the login screen goes on either way
            case 6:
                return;
            // Camera granted: open the code scanner
            case 8:
                if (granted) {
                    MyApp.appState.startActivity(new Intent(MyApp.appState, ScanActivity.class));
                }
                return;
            default:
                return;
        }
    }

    /** The rationale dialog's go-ahead button: close it and ask for the camera. */
    @Override
    public final void onCancel() {
        switch (kind) {
            case 7:
                CommonUtils.confirmDialog.dismiss();
                AlertDialogBuilder builder = new AlertDialogBuilder(MyApp.appState);
                builder.permission(CameraHelper.camera());
                builder.request(new e_2(8));
                return;
            default:
                return;
        }
    }

    /** The rationale dialog's other button: just close it. */
    @Override
    public final void onDismiss() {
        switch (kind) {
            case 7:
                CommonUtils.confirmDialog.dismiss();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onConfirm(String input) {
    }
}
