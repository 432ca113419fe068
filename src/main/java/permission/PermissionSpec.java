package permission;

import app.permission.Permission;

/**
 * Another name of app.permission.Permission, for the permissions kept in CameraHelper's cache.
 */
public class PermissionSpec extends Permission {
    public PermissionSpec(String name) {
        super(name);
    }
}
