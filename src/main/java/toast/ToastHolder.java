package toast;

import android.app.Application;
import android.content.Context;

import java.lang.ref.Reference;

/**
 * What the toast code keeps between toasts: the application and a weak reference to the toast
 * shown last, so a new one can cancel it.
 */
public class ToastHolder {
    public Context context;
    public Application app;
    public Reference toastRef;
}
