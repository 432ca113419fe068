/*
 * Pairs the shared main-thread executor with a background thread pool, and creates one shared
 * instance eagerly.
 */
package app.push;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BackgroundExecutors {
    public final Executor uiExecutor;
    public final ThreadPoolExecutor backgroundPool;
    public static final BackgroundExecutors INSTANCE = new BackgroundExecutors();

    public BackgroundExecutors() {
        this.uiExecutor = ExecutorProvider.getMainThreadExecutor();
        // With one core thread and an unbounded queue, ThreadPoolExecutor queues extra tasks
        // rather than growing toward ten threads, so tasks run one at a time.
        this.backgroundPool = new ThreadPoolExecutor(1, 10, 1, TimeUnit.SECONDS, new LinkedBlockingQueue());
        // Lets that single thread exit after one idle second.
        this.backgroundPool.allowCoreThreadTimeOut(true);
    }
}
