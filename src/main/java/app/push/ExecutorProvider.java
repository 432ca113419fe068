/*
 * Lazily creates and caches two process-wide executors: one that posts to the main looper through
 * a Handler, and a background pool. Each getter uses double-checked locking: it reads the volatile
 * field without the lock, then checks again inside it, so concurrent first calls still create only
 * one instance. Both getters share one lock object.
 */
package app.push;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorProvider {
    public static final ExecutorProvider INSTANCE = new ExecutorProvider();
    public volatile HandlerExecutor mainThreadExecutor;
    public volatile ThreadPoolExecutor ioExecutor;
    public final Object lock = new Object();

    public ExecutorProvider() {}

    public static Executor getMainThreadExecutor() {
        final ExecutorProvider executorProvider = INSTANCE;
        // Fast path that skips the lock once the executor exists.
        if (executorProvider.mainThreadExecutor == null) {
            final Object lock = executorProvider.lock;
            synchronized (lock) {
                // Checked again because another thread may have created it while this one waited
                // for the lock.
                if (executorProvider.mainThreadExecutor == null) {
                    executorProvider.mainThreadExecutor = new HandlerExecutor(new Handler(Looper.getMainLooper()));
                }
            }
        }
        return executorProvider.mainThreadExecutor;
    }

    public static ExecutorService getIoExecutor() {
        final ExecutorProvider executorProvider = INSTANCE;
        if (executorProvider.ioExecutor == null) {
            final Object lock = executorProvider.lock;
            synchronized (lock) {
                if (executorProvider.ioExecutor == null) {
                    // Built the same way as the pool in BackgroundExecutors but as a separate
                    // instance; the unbounded queue keeps it at one worker thread.
                    final ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 10, 1, TimeUnit.SECONDS, new LinkedBlockingQueue());
                    threadPoolExecutor.allowCoreThreadTimeOut(true);
                    // The pool is assigned only after it is configured, so threads reading the
                    // volatile field never see it before allowCoreThreadTimeOut is set.
                    executorProvider.ioExecutor = threadPoolExecutor;
                }
            }
        }
        return executorProvider.ioExecutor;
    }
}
