package app.util;

/**
 * Another name of the permission checks app.permission.PermissionUtils.
 */
public class PermissionUtils extends app.permission.PermissionUtils {
}
