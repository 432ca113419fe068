package app.callback;

/**
 * Another name of the permission result listener permission.PermissionCallback.
 */
public interface PermissionCallback extends permission.PermissionCallback {
}
