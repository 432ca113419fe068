package app.dispatch;

import android.os.IBinder;

import java.lang.reflect.Method;

/**
 * The platform's hidden ActivityThread.performStopActivity methods, looked up once by reflection:
 * the one that takes a reason string and the older one without it. Either is null where the
 * platform lacks it.
 */
public final class ActivityRecreator {
    public static final Method performStopWithReason = findPerformStop(IBinder.class, boolean.class, String.class);
    public static final Method performStop = findPerformStop(IBinder.class, boolean.class);

    private ActivityRecreator() {
    }

    private static Method findPerformStop(Class<?>... parameterTypes) {
        try {
            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod("performStopActivity", parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
