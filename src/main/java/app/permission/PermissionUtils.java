package app.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

import java.util.List;

/**
 * Checks permissions. A list may hold permission names or Permission objects. permission and
 * app.util.PermissionUtils are other names of this class.
 */
public class PermissionUtils {
    protected PermissionUtils() {
    }

    public static boolean isGranted(Context context, String name) {
        if (context == null) {
            return false;
        }
        if (Manifest.permission.SYSTEM_ALERT_WINDOW.equals(name)) {
            return Settings.canDrawOverlays(context);
        }
        return context.checkSelfPermission(name) == PackageManager.PERMISSION_GRANTED;
    }

    /** Whether every permission in the list is granted. */
    public static boolean isGranted(Context context, List permissions) {
        for (Object permission : permissions) {
            String name = permission instanceof Permission ? ((Permission) permission).name : (String) permission;
            if (!isGranted(context, name)) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasPermissions(Context context, List permissions) {
        return isGranted(context, permissions);
    }

    public static boolean checkPermissions(Context context, List permissions) {
        return isGranted(context, permissions);
    }

    /** Whether the activity is missing or on its way out. */
    public static boolean isUnavailable(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
