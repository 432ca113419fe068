/*
 * SMS code screen: two inputs, a confirm button, and a hint text that also serves as the send-code
 * button, both wired to SmsButtonListener. The fragment owns the resend countdown timer, which
 * DeferredTask kind 0 starts from countdownSeconds and which F cancels. setCodeButtonState
 * switches the hint between its clickable and waiting looks.
 */
package app.account;

import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarelio.SmartMO.presenter.LoginPresenter;

import app.base.BaseFragment;
import app.binding.ItemInputPairBinding;
import app.mvp.BasePresenter;
import app.push.ViewFinder;

public class SmsVerifyFragment extends BaseFragment<ItemInputPairBinding, BasePresenter> {

    public LoginPresenter loginPresenter;
    public CountDownTimer countdownTimer;
    /**
     * Length of each countdown in seconds; DeferredTask multiplies it by 1000 to get the timer
     * length in milliseconds.
     */
    public int countdownSeconds;
    public boolean codeSent;

    public SmsVerifyFragment() {
        countdownSeconds = 60;
        codeSent = false;
    }

    /**
     * Enabling sets both the color and the text; disabling changes only the color and leaves the
     * current text as it is.
     */
    public static void setCodeButtonState(SmsVerifyFragment fragment, boolean enabled) {
        if (enabled) {
            ((ItemInputPairBinding) fragment.binding).hintText.setTextColor(fragment.getActivity().getColor(2131034127));
            ((ItemInputPairBinding) fragment.binding).hintText.setText(2131689652);
        } else {
            ((ItemInputPairBinding) fragment.binding).hintText.setTextColor(fragment.getActivity().getColor(2131034141));
        }
        ((ItemInputPairBinding) fragment.binding).hintText.setClickable(enabled);
    }

    @Override
    public final void F() {
        // Cancelling before super.F stops further timer callbacks before the base teardown runs,
        // and clearing the field lets a later kind 0 start from scratch.
        CountDownTimer timer = countdownTimer;
        if (timer != null) {
            timer.cancel();
            countdownTimer = null;
        }
        super.F();
    }

    @Override
    public final void setListeners() {
        ((ItemInputPairBinding) binding).hintText.setOnClickListener(new SmsButtonListener(this, 0));
        ((ItemInputPairBinding) binding).confirmButton.setOnClickListener(new SmsButtonListener(this, 1));
    }

    @Override
    public final BasePresenter createPresenter() {
        return null;
    }

    @Override
    public final n0.a inflateBinding(LayoutInflater inflater, ViewGroup group) {
        View view = inflater.inflate(2131427438, group, false);
        // i follows the id being looked up, so the exception names whichever view is missing.
        int i = 2131231016;
        EditText text = (EditText) ViewFinder.findChildView(view, 2131231016);
        if (text != null) {
            i = 2131231018;
            EditText text1 = (EditText) ViewFinder.findChildView(view, 2131231018);
            if (text1 != null) {
                i = 2131231249;
                Button button = (Button) ViewFinder.findChildView(view, 2131231249);
                if (button != null) {
                    i = 2131231648;
                    TextView view1 = (TextView) ViewFinder.findChildView(view, 2131231648);
                    if (view1 != null) {
                        return new ItemInputPairBinding((LinearLayout) view, text, text1, button, view1);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * This constructor leaves countdownSeconds at 0 instead of 60, so a countdown started for such
     * an instance has zero length.
     */
    public SmsVerifyFragment(int i) {}
}
