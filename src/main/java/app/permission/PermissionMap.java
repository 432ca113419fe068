package app.permission;

import java.util.HashMap;

/**
 * Permission objects kept by permission name, so each is made once.
 */
public class PermissionMap extends HashMap<String, Object> {
}
