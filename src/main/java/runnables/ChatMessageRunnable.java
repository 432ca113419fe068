package runnables;

import app.account.FormFragment;
import app.push.TaskRunnable;

import java.util.List;

/**
 * Runs one deferred list update on the UI thread; the kind says what target and data are.
 */
public final class ChatMessageRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final List items;

    public ChatMessageRunnable(Object target, List items, int kind) {
        this.kind = kind;
        this.target = target;
        this.items = items;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // The form's items, set once the list has finished its layout pass.
            case 7: {
                FormFragment fragment = (FormFragment) ((TaskRunnable) this.target).host;
                if (fragment.adapter != null) {
                    fragment.adapter.setItems(this.items);
                }
                return;
            }
        }
    }
}
