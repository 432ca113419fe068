/*
 * Writes the welcome line on the punch screen, optionally prefixed, then flips the cards, holds
 * off automatic punching and starts the voice check on a new thread.
 */
package app.account;

import app.binding.HomeTodayBinding;

public final class WelcomeTextUpdater implements Runnable {
    public final boolean showPrefix;
    public final boolean needVoice;
    public final String userName;
    public final PunchFragment fragment;

    public WelcomeTextUpdater(PunchFragment fragment, boolean showPrefix, String userName, boolean needVoice) {
        this.fragment = fragment;
        this.showPrefix = showPrefix;
        this.userName = userName;
        this.needVoice = needVoice;
    }

    @Override
    public final void run() {
        if (fragment.binding == null) {
            return;
        }
        ((HomeTodayBinding)fragment.binding).tvWelcome.setText(new StringBuilder().append(showPrefix ? fragment.getString(2131689553) : "").append(fragment
                        .getString(2131689905, userName)).toString());
        PunchFragment.flipCards(fragment);
        // 15 makes ClockTicker wait 15 ticks before an automatic punch can fire.
        fragment.errorCount = 15;
        // A new thread is started on every run; it reads needVoice from this object.
        new Thread(new VoiceRecordChecker(this)).start();
    }
}
