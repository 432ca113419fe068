/*
 * Lets code that uses this name ask for permissions from either a screen's context or a fragment,
 * passing each straight to PermissionRequest.
 */
package alerts;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * Another name of the permission request app.permission.PermissionRequest.
 */
public class AlertDialogBuilder extends app.permission.PermissionRequest {
    public AlertDialogBuilder(Context context) {
        super(context);
    }

    public AlertDialogBuilder(Fragment fragment) {
        super(fragment);
    }
}
