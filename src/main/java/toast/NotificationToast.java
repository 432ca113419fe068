package toast;

import android.content.Context;

import widget.ToastBase;

/**
 * The toast used when notifications are off. It shows like every other toast here, through the platform Toast (see ToastBase).
 */
public class NotificationToast extends ToastBase {
    public NotificationToast(Context context) {
        super(context);
    }
}
