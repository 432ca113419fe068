package executor;

import java.util.concurrent.ThreadFactory;

import app.dispatch.UiActionRunnable;

/**
 * Makes the threads of a background pool. Each thread runs its task through UiActionRunnable kind
 * 3, which logs a failing task instead of ending the thread and, with preventNetwork, lets the
 * task use no network.
 */
public final class ThreadGuard implements ThreadFactory {
    public final String name;
    public final boolean preventNetwork;

    public ThreadGuard(String name, boolean preventNetwork) {
        this.name = name;
        this.preventNetwork = preventNetwork;
    }

    @Override
    public Thread newThread(Runnable task) {
        return new Thread(new UiActionRunnable(this, task, 3, true), name);
    }
}
