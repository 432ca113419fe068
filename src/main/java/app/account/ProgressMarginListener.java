/*
 * Slides progressIndicator along the seek bar by setting its left margin from the progress; the
 * tracking callbacks do nothing.
 */
package app.account;

import android.view.ViewGroup;
import android.widget.SeekBar;

import app.binding.HomeTodayBinding;

public final class ProgressMarginListener implements SeekBar.OnSeekBarChangeListener {
	public final int maxMargin;
	public final PunchFragment fragment;

	public ProgressMarginListener(PunchFragment fragment, int maxMargin) {
		this.fragment = fragment;
		this.maxMargin = maxMargin;
	}

	@Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Multiplying before dividing keeps integer precision: maxMargin 300 at progress 33 gives
		// 9900 / 100 = 99, and progress 100 gives the full 300.
		int margin = maxMargin * progress / 100;
		ViewGroup.MarginLayoutParams layoutParams = (x.e_2) ((HomeTodayBinding) fragment.binding).progressIndicator.getLayoutParams();
		((ViewGroup.MarginLayoutParams) layoutParams).leftMargin = margin;
		((HomeTodayBinding) fragment.binding).progressIndicator.setLayoutParams((ViewGroup.LayoutParams) layoutParams);
	}

	@Override
    public final void onStartTrackingTouch(SeekBar seekBar) {	}

	@Override
    public final void onStopTrackingTouch(SeekBar seekBar) { }
}
