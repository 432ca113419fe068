package app.fragment.helper;

import android.os.Handler;
import android.os.Looper;

import actions.ActionRunnable;
import app.callbacks.HostFragmentCallbacks;

import com.brarelio.SmartMO.net.HttpClient;

/**
 * Does the work of a headless host fragment: the fragment hands it its lifecycle events. When the
 * fragment resumes, the task held in pending runs once (ActionRunnable kind 2) and ready is set;
 * an activity or permission result ends the host's job and removes it.
 */
public class FragmentHelper {
    /** The host fragment (an app.fragment.HostFragment). */
    public final Object host;
    /** Holds the task to run once the host is ready, in its task field; null when none. */
    public HttpClient pending;
    public boolean ready;

    public FragmentHelper(Object host) {
        this.host = host;
    }

    public final void handleResume() {
        new Handler(Looper.getMainLooper()).post(new ActionRunnable(2, this));
    }

    public final void handleActivityResult(int requestCode) {
        ((HostFragmentCallbacks) host).dismiss();
    }

    public final void handlePermissionsResult(int requestCode) {
        ((HostFragmentCallbacks) host).dismiss();
    }

    /** The host is gone: a task still pending is dropped. */
    public final void handleDestroy() {
        pending = null;
        ready = false;
    }
}
