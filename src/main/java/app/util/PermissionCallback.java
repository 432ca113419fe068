package app.util;

/**
 * Another name of the permission result listener permission.PermissionCallback.
 */
public interface PermissionCallback extends permission.PermissionCallback {
}
