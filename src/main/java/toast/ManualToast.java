package toast;

import android.content.Context;

import widget.ToastBase;

/**
 * The toast used on API 25. It shows like every other toast here, through the platform Toast (see ToastBase).
 */
public class ManualToast extends ToastBase {
    public ManualToast(Context context) {
        super(context);
    }
}
