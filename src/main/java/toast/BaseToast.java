package toast;

import android.content.Context;

import widget.ToastBase;

/**
 * The plain toast. It shows like every other toast here, through the platform Toast (see ToastBase).
 */
public class BaseToast extends ToastBase {
    public BaseToast(Context context) {
        super(context);
    }
}
