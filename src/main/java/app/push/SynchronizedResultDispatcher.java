/*
 * Hands a completed pending result straight to its Completer on the calling thread, holding a
 * per-instance lock so calls through one dispatcher never overlap.
 */
package app.push;

import app.weather.request.Completer;

public final class SynchronizedResultDispatcher implements BannerClickListener {
    public final Completer listener;
    public final Object lock = new Object();
    public SynchronizedResultDispatcher(Completer taskCompletionSource) {
        this.listener = taskCompletionSource;
    }

    @Override
    public void dispatch(PendingResult pendingResult) {
        synchronized (lock) {
            listener.onComplete(pendingResult);
        }
    }
}
