/*
 * Process-wide holder for the SDK's network client and its initialization state. The constructor
 * builds an HttpClient and sets its ioExecutor and executor fields to the shared IO pool and the
 * main-thread executor. Repeated getter calls return the same cached instances.
 */
package app.push;

import android.content.Context;

import app.weather.request.RequestCallback;

import com.brarelio.SmartMO.net.HttpClient;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SdkManager {
    public static final SdkManager INSTANCE = new SdkManager();
    public final HttpClient netConfig;
    public RequestCallback sdkState;

    public SdkManager() {
        ExecutorProvider.getIoExecutor();
        ExecutorProvider.getMainThreadExecutor();
        ExecutorService ioExecutor = ExecutorProvider.getIoExecutor();
        Executor mainExecutor = ExecutorProvider.getMainThreadExecutor();
        HttpClient client = new HttpClient(7, false);
        client.ioExecutor = ioExecutor;
        client.executor = mainExecutor;
        netConfig = client;
    }

    /**
     * Requires sdkState to be set first; otherwise it logs and throws a RuntimeException wrapping
     * the not-initialized error. The state is read under the INSTANCE lock, and its context is
     * cast after the lock is released.
     */
    public Context getContext() {
        RequestCallback state;
        synchronized (INSTANCE) {
            state = this.sdkState;
            if (state == null) {
                PushLog.i("verifySdkInitialized sdk not initialized");
                throw new RuntimeException(ErrorCode.ERROR_NOT_INITIALIZED.toException());
            }
        }
        return (Context) state.context;
    }
}
