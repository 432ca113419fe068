package app.permission;

import android.content.Context;

/**
 * One runtime permission, by its Android name, that a permission request can ask for.
 */
public class Permission {
    public final String name;

    public Permission(String name) {
        this.name = name;
    }

    /** Whether the permission is granted to the app; the flag is not used. */
    public boolean isGranted(Context context, boolean unused) {
        return PermissionUtils.isGranted(context, name);
    }
}
