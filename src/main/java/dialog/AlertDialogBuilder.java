package dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;

import permission.PermissionCallback;

import app.permission.PermissionRequest;

/**
 * A dialog with the parts of an alert (alert holds them), which is also how the code asks for
 * permissions: the permission methods (addPermission, addPermissions, setMessage, setImageUri,
 * then request, show or setCallback with the callback) go to a PermissionRequest for the same
 * context.
 */
public class AlertDialogBuilder extends Dialog {
    public final AlertParams alert = new AlertParams(this);
    private final PermissionRequest permissions;

    public AlertDialogBuilder(Context context) {
        super(context);
        permissions = new PermissionRequest(context);
    }

    public AlertDialogBuilder(Context context, int theme) {
        super(context, theme);
        permissions = new PermissionRequest(context);
    }

    /** The theme to use: the given one, or for 0 the context theme's alert dialog theme. */
    public static int resolveDialogTheme(Context context, int theme) {
        if (((theme >>> 24) & 0xff) >= 1) {
            return theme;
        }
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, value, true);
        return value.resourceId;
    }

    public final void addPermission(Object permission) {
        permissions.permission(permission);
    }

    public final void addPermissions(Object permission) {
        permissions.permission(permission);
    }

    public final void setMessage(Object permission) {
        permissions.permission(permission);
    }

    public final void setImageUri(Object permission) {
        permissions.permission(permission);
    }

    public final void request(PermissionCallback callback) {
        permissions.request(callback);
    }

    public final void show(PermissionCallback callback) {
        permissions.request(callback);
    }

    public final void setCallback(PermissionCallback callback) {
        permissions.request(callback);
    }
}
