package app.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import permission.PermissionCallback;

/**
 * Asks the user for permissions on behalf of an activity (or a fragment's activity) and tells a
 * PermissionCallback whether all were granted. Permissions already granted are not asked again;
 * when all are, the callback hears at once. Otherwise the activity shows the system request and
 * the base activity passes the answer back through onResult. The overlay permission is granted in
 * the system settings, which are opened; the callback then hears the current state.
 *
 * The code adds permissions and sends the request under several method names, and names this
 * builder in several ways (app.dialog, app.dialogs, app.ui.dialog and alerts.AlertDialogBuilder
 * extend it; dialog.AlertDialogBuilder uses one).
 */
public class PermissionRequest {
    public static final int REQUEST_CODE = 4711;

    /** The request waiting for the user's answer; one at a time. */
    private static PermissionRequest pending;

    public final Activity activity;
    public final List<String> names = new ArrayList<>();
    public PermissionCallback callback;

    public PermissionRequest(Context context) {
        this.activity = context instanceof Activity ? (Activity) context : null;
    }

    public PermissionRequest(Fragment fragment) {
        this(fragment.getActivity());
    }

    /** Adds a permission: a name, a Permission, or an array or collection of these. */
    public PermissionRequest permission(Object permission) {
        if (permission instanceof String) {
            if (!names.contains(permission)) {
                names.add((String) permission);
            }
        } else if (permission instanceof Permission) {
            permission(((Permission) permission).name);
        } else if (permission instanceof Object[]) {
            for (Object one : (Object[]) permission) {
                permission(one);
            }
        } else if (permission instanceof Collection) {
            for (Object one : (Collection) permission) {
                permission(one);
            }
        }
        return this;
    }

    public PermissionRequest permissions(Object permissions) {
        return permission(permissions);
    }

    public PermissionRequest add(Object permission) {
        return permission(permission);
    }

    public PermissionRequest addPermission(Object permission) {
        return permission(permission);
    }

    public PermissionRequest addPermissions(Object permissions) {
        return permission(permissions);
    }

    public PermissionRequest setPermission(Object permission) {
        return permission(permission);
    }

    public void request(PermissionCallback callback) {
        this.callback = callback;
        List<String> missing = new ArrayList<>();
        for (String name : names) {
            if (!PermissionUtils.isGranted(activity, name)) {
                missing.add(name);
            }
        }
        if (missing.isEmpty()) {
            deliver(true);
            return;
        }
        if (activity == null) {
            deliver(false);
            return;
        }
        if (missing.remove(Manifest.permission.SYSTEM_ALERT_WINDOW)) {
            activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName())));
            if (missing.isEmpty()) {
                deliver(Settings.canDrawOverlays(activity));
                return;
            }
        }
        pending = this;
        activity.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
    }

    public void setCallback(PermissionCallback callback) {
        request(callback);
    }

    public void setOnResultListener(PermissionCallback callback) {
        request(callback);
    }

    /** Asks again for the permissions not yet granted, with the same callback. */
    public void refresh() {
        if (callback != null) {
            request(callback);
        }
    }

    /**
     * The user's answer to a system permission request; returns false when the request code is
     * not this class's.
     */
    public static boolean onResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || pending == null) {
            return false;
        }
        PermissionRequest request = pending;
        pending = null;
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == android.content.pm.PackageManager.PERMISSION_GRANTED;
        }
        if (request.names.contains(Manifest.permission.SYSTEM_ALERT_WINDOW)) {
            granted &= Settings.canDrawOverlays(request.activity);
        }
        request.deliver(granted);
        return true;
    }

    private void deliver(boolean granted) {
        PermissionCallback target = callback;
        if (target == null) {
            return;
        }
        target.onPermissionResult(granted);
        target.onSubmitted(granted);
        target.onOverlayPermissionResult(granted);
        target.onPhotoPermission(granted);
        target.showPermissionToast(granted);
        target.showResultToast(granted);
        target.onDialogDismissed(granted);
    }
}
