/*
 * Runnable that re-posts the presenter's current message list to the AISpirit activity on its UI
 * thread, so it may be run from any thread; it does nothing once the view is gone.
 */
package com.brarelio.SmartMO.presenter;

import com.brarelio.SmartMO.ui.activity.AISpiritActivity;
import views.AISpiritView;

import java.util.ArrayList;
import chat.ChatUpdateTask;

public final class AISpiritRefreshTask implements Runnable {

    /**
     * Holds the callback; the presenter is reached through its presenter field.
     */
    public final AISpiritCallback presenter;

    public AISpiritRefreshTask(AISpiritCallback aISpiritCallback) {
        this.presenter = aISpiritCallback;
    }

    @Override
    public final void run() {
        if (this.presenter.presenter.getView() != null) {
            AISpiritView aISpiritView = (AISpiritView) this.presenter.presenter.getView();
            ArrayList arrayList = this.presenter.presenter.messages;
            AISpiritActivity aISpiritActivity = (AISpiritActivity) aISpiritView;
            aISpiritActivity.runOnUiThread(new ChatUpdateTask(aISpiritActivity, arrayList, 5));
        }
    }
}
