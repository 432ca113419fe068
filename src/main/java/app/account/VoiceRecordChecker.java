/*
 * Chooses and plays a voice prompt after the welcome text is shown, running on its own thread
 * started by WelcomeTextUpdater. It stops when the updater did not ask for voice or the fragment
 * is no longer added. Punch state 1 searches the shared voice groups keyed "auto_punch_in", state
 * 2 those keyed "auto_punch_out", and any other state plays nothing.
 */
package app.account;

import app.push.SelectedContacts;
import app.push.ViewFinder;
import app.util.CommonUtils;
import com.brarelio.SmartMO.model.VoiceListModel;
import com.brarelio.SmartMO.presenter.TodayStatusPresenter;

import java.util.Iterator;
import java.util.List;

public final class VoiceRecordChecker implements Runnable {
    public final WelcomeTextUpdater task;

    public VoiceRecordChecker(WelcomeTextUpdater task) {
        this.task = task;
    }

    @Override
    public final void run() {
        // needVoice comes from the updater that started this thread.
        if (!task.needVoice) {
            return;
        }
        PunchFragment fragment = task.fragment;
        // The thread can outlive the fragment's attachment, so a detached fragment plays nothing.
        if (!fragment.isAdded()) {
            return;
        }
        // plays the first selected voice prompt of the group for the current punch
        VoiceListModel.VoiceListValueModel match = null;
        if (((TodayStatusPresenter) fragment.presenter).getPunchState() == 1) {
            if (!CommonUtils.isListEmpty(SelectedContacts.voices)) {
                // The labeled break leaves both loops on the first selected value; a matching
                // group with no selection lets the search go on to later groups with the same key.
                search:
                for (VoiceListModel item : (List<VoiceListModel>) SelectedContacts.voices) {
                    if ("auto_punch_in".equals(item.getKey())) {
                        Iterator iterator = item.getValue().iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                break;
                            } else {
                                VoiceListModel.VoiceListValueModel e = (VoiceListModel.VoiceListValueModel) iterator.next();
                                if (e.isSelection()) {
                                    match = e;
                                    break search;
                                }
                            }
                        }
                    }
                }
            }
        } else if (((TodayStatusPresenter) fragment.presenter).getPunchState() == 2 && !CommonUtils.isListEmpty(SelectedContacts.voices)) {
            // Same search as above, for the punch-out key.
            search:
            for (VoiceListModel item : (List<VoiceListModel>) SelectedContacts.voices) {
                if ("auto_punch_out".equals(item.getKey())) {
                    Iterator iterator = item.getValue().iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        } else {
                            VoiceListModel.VoiceListValueModel e = (VoiceListModel.VoiceListValueModel) iterator.next();
                            if (e.isSelection()) {
                                match = e;
                                break search;
                            }
                        }
                    }
                }
            }
        }
        // No match, or an empty voice list, plays nothing; the stored path is made absolute before
        // playing.
        if (match != null) {
            ViewFinder.play(CommonUtils.toAbsoluteUrl(match.getSoundFilePath()));
        }
    }
}
