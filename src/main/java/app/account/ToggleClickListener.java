/*
 * Sends a click to AssessmentDetailFragment.submitAssessment for its fragment, passing false for
 * index 0 and true for any other index, so one class serves two buttons.
 */
package app.account;

import android.view.View;

import app.util.SafeClickListener;

public final class ToggleClickListener extends SafeClickListener {

    public final AssessmentDetailFragment fragment;
    /**
     * Only 0 selects the false branch.
     */
    public final int index;

    public ToggleClickListener(AssessmentDetailFragment assessmentDetailFragment, int i) {
        this.index = i;
        this.fragment = assessmentDetailFragment;
    }

    @Override
    public final void onSafeClick(View view) {
        switch (this.index) {
            case 0:
                AssessmentDetailFragment.submitAssessment(this.fragment, false);
                break;
            default:
                AssessmentDetailFragment.submitAssessment(this.fragment, true);
                break;
        }
    }
}
