/*
 * Counts down the SMS code wait on SmsVerifyFragment, showing the whole seconds left every second
 * and re-enabling the code button when it ends.
 */
package app.account;

import android.os.CountDownTimer;

import app.binding.ItemInputPairBinding;

public final class SmsCountdownTimer extends CountDownTimer {
    public final DeferredTask owner;

    public SmsCountdownTimer(DeferredTask owner, long totalMs) {
        super(totalMs, 1000L);
        this.owner = owner;
    }

    @Override
    public final void onFinish() {
        SmsVerifyFragment.setCodeButtonState((SmsVerifyFragment) owner.target, true);
    }

    /**
     * Integer division shows 59400 ms left as "59s".
     */
    @Override
    public final void onTick(long ms) {
        ((ItemInputPairBinding) ((SmsVerifyFragment) owner.target).binding).hintText.setText((ms / 1000) + "s");
    }
}
