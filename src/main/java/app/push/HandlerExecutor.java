package app.push;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * Runs submitted work on the thread of a Handler (here the main looper's).
 */
public final class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
