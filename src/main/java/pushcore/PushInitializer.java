package pushcore;

import android.content.Context;

import callbacks.PushResultCallback;

/**
 * The app's side of the HeyTap push channel: the application context it is attached to, the
 * callback that hears the push service's answers, and the register id the service gave.
 */
public final class PushInitializer {
    public Context context;
    public PushResultCallback pushCallback;
    public String registerId;

    /** Keeps the application context of the given context. */
    public void attach(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Push messages are handled only once the channel is attached to the application. */
    public boolean isPushAvailable(Context context) {
        return this.context != null;
    }
}
