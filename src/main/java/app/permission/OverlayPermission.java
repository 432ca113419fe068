package app.permission;

import android.Manifest;

/**
 * The permission to draw over other apps (granted in the system settings, not by a dialog).
 */
public class OverlayPermission extends Permission {
    /** The int the code passes selects nothing. */
    public OverlayPermission(int unused) {
        super(Manifest.permission.SYSTEM_ALERT_WINDOW);
    }
}
