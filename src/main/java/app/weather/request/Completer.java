package app.weather.request;

import app.push.PendingResult;

/**
 * Completes one PendingResult (task): setResult or setException ends it with a result or an
 * error and tells its listeners, once. As a completion listener, onComplete ends this task the
 * way the finished one ended.
 */
public final class Completer {
    public final PendingResult task = new PendingResult();

    public void setResult(Object result) {
        synchronized (task.lock) {
            if (task.done) {
                throw new IllegalStateException("Task is already complete");
            }
            task.done = true;
            task.result = result;
        }
        task.notifyListeners();
    }

    public void setException(Exception error) {
        synchronized (task.lock) {
            if (task.done) {
                throw new IllegalStateException("Task is already complete");
            }
            task.done = true;
            task.error = error;
        }
        task.notifyListeners();
    }

    public void onComplete(PendingResult finished) {
        Exception error;
        Object result;
        synchronized (finished.lock) {
            error = finished.error;
            result = finished.result;
        }
        if (error != null) {
            setException(error);
        } else {
            setResult(result);
        }
    }
}
