package app.task;

import app.account.AssessmentDetailFragment;
import app.binding.PerformanceDetailBinding;

/**
 * Applies one on/off state to a screen on the UI thread; the kind says which screen and what the
 * flag means.
 */
public final class ShowEmptyRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public ShowEmptyRunnable(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // While an assessment is being submitted, its two submit buttons can't be pressed
            // again.
            case 6: {
                AssessmentDetailFragment fragment = (AssessmentDetailFragment) this.target;
                if (fragment.binding == null) {
                    return;
                }
                ((PerformanceDetailBinding) fragment.binding).btnDispatch.setEnabled(!this.flag);
                ((PerformanceDetailBinding) fragment.binding).btnSubmit.setEnabled(!this.flag);
                return;
            }
        }
    }
}
