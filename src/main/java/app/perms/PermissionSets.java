package app.perms;

import android.Manifest;

/**
 * Groups of permissions: storage() is reading and writing the shared storage.
 */
public final class PermissionSets {
    private PermissionSets() {
    }

    public static String[] storage() {
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }
}
