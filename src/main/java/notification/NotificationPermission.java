package notification;

import android.Manifest;

import permission.PermissionSpec;

/**
 * The permission to post notifications.
 */
public class NotificationPermission extends PermissionSpec {
    /** The int the code passes selects nothing. */
    public NotificationPermission(int unused) {
        super(Manifest.permission.POST_NOTIFICATIONS);
    }
}
