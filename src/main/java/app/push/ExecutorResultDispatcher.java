/*
 * Listener that, when a pending result is dispatched, moves the hand-off onto the given executor
 * by wrapping itself and the result in a UiActionRunnable of kind 6.
 */
package app.push;

import app.dispatch.UiActionRunnable;
import app.weather.request.Completer;

import java.util.concurrent.Executor;

public final class ExecutorResultDispatcher implements BannerClickListener {
    public final Completer listener;
    public final Object lock = new Object();
    public final Executor executor;
    public ExecutorResultDispatcher(Executor executor, Completer taskCompletionSource) {
        this.listener = taskCompletionSource;
        this.executor = executor;
    }

    @Override
    public void dispatch(final PendingResult pendingResult) {
        // dispatch returns as soon as the task is queued on the executor, not when it has run.
        final UiActionRunnable runnable = new UiActionRunnable(this, pendingResult, 6, false);
        executor.execute(runnable);
    }
}
