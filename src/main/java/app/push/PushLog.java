package app.push;

import android.util.Log;

/**
 * The push SDK's log: i writes an info line under the tag "PushLog".
 */
public final class PushLog {
    private PushLog() {
    }

    public static void i(String message) {
        Log.i("PushLog", message);
    }
}
