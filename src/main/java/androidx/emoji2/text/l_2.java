package androidx.emoji2.text;

import app.event.WorkChangedEvent;
import app.util.CommonUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * App steps that need no target, picked by kind: they act on app-wide state (the stored login,
 * the event bus).
 */
public final class l_2 implements Runnable {
    public final int kind;

    public l_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Main screen start-up work on its own thread, and the report screen's first page
            // step: the code shows nothing they must do
            case 4:
            case 5:
                return;
            // Logged out or account cancelled: drop the stored login and open the login screen
            case 6:
                CommonUtils.redirectToLogin();
                return;
            // A favourite was added: the work tab reloads its favourites
            default:
                EventBus.getDefault().post(new WorkChangedEvent() {
                });
                return;
        }
    }
}
