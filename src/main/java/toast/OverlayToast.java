package toast;

import android.content.Context;

import widget.ToastBase;

/**
 * The toast used while an activity is in front or overlays are allowed. It shows like every other toast here, through the platform Toast (see ToastBase).
 */
public class OverlayToast extends ToastBase {
    public OverlayToast(Context context) {
        super(context);
    }
}
