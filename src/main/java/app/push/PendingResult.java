/*
 * Holds a task's result or error and the listeners waiting on it, all guarded by one lock.
 * Listeners added before done is set are queued for notifyListeners, and those added after are
 * dispatched at once.
 */
package app.push;

import java.util.ArrayList;

public final class PendingResult {
    public final Object lock = new Object();
    public ArrayList<BannerClickListener> listeners;
    public boolean done;
    public Object result;
    public Exception error;
    public PendingResult() {
        this.listeners = new ArrayList<>();
    }

    /**
     * Dispatches in insertion order while holding the lock; an exception from one listener stops
     * the rest, with checked exceptions wrapped in RuntimeException.
     */
    public void notifyListeners() {
        synchronized (lock) {
            for (BannerClickListener listener : listeners) {
                try {
                    listener.dispatch(this);
                } catch (RuntimeException runtimeException) {
                    throw runtimeException;
                } catch (Exception ee) {
                    throw new RuntimeException(ee);
                }
            }
            // The list is dropped only after every listener has returned normally.
            listeners = null;
        }
    }

    public void addListener(BannerClickListener listener) {
        synchronized (lock) {
            if (!done) {
                listeners.add(listener);
            } else {
                listener.dispatch(this);
            }
        }
    }

    /**
     * An error takes precedence: it is rethrown wrapped even if a result is also set.
     */
    public Object getResult() {
        synchronized (lock) {
            if (error != null) {
                throw new RuntimeException(error);
            }
            return result;
        }
    }

    /**
     * True only when done is set and no error was recorded.
     */
    public boolean isSuccessful() {
        synchronized (lock) {
            if (done) {
                synchronized (lock) {
                    if (error == null) {
                        return true;
                    }
                }
            }
            return false;
        }
    }
}
