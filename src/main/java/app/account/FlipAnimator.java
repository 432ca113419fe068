/*
 * Plays one card flip frame by frame on a Handler. Each run measures the time elapsed since
 * startTime, draws that frame on the front or back card, and reposts itself 16 ms later until the
 * flip is done.
 */
package app.account;

import android.os.Handler;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class FlipAnimator implements Runnable {

    public final long startTime;
    public final ConstraintLayout front;
    public final ConstraintLayout back;
    public final Handler handler;

    public FlipAnimator(long startTime, ConstraintLayout front, ConstraintLayout back, Handler handler) {
        this.startTime = startTime;
        this.front = front;
        this.back = back;
        this.handler = handler;
    }

    // 700 ms flip: the first half turns the front card away, the second half turns the back card in
    @Override
    public final void run() {
        // Progress is linear in elapsed time and capped at 1, so a late frame still draws the end
        // state. For example, 350 ms gives 0.5.
        float progress = ((float) (System.currentTimeMillis() - this.startTime)) / 700.0F;
        if (progress > 1.0f) {
            progress = 1.0f;
        }
        // Squaring eases the motion in. At 350 ms, progress2 is 0.25, so the front card has turned
        // only 45 degrees. The switch to the back card comes when progress reaches about 0.707,
        // near 495 ms.
        float progress2 = progress * progress;
        if (progress2 < 0.5f) {
            float p3 = progress2 * 2.0f;
            front.setRotationY(90.0f * p3);
            front.setScaleX(1.0f - (p3 * 0.1f));
        } else {
            if (front.getVisibility() == View.VISIBLE) {
                // The outgoing card is hidden once it is edge-on; flipCards reads this INVISIBLE
                // state to choose the direction of the next flip.
                front.setVisibility(View.INVISIBLE);
            }
            float progress4 = (progress2 - 0.5f) * 2.0f;
            back.setRotationY((90.0f * progress4) + -90.0f);
            // The incoming card turns from -90 to 0 degrees while its width scale grows from 0.9
            // to 1.0, mirroring the outgoing card's shrink from 1.0 to 0.9.
            back.setScaleX(progress4 * 0.1f + 0.9f);
        }
        // The frame at progress 1 is still drawn before the loop stops, so the card settles at
        // exactly 0 degrees and scale 1.
        if (progress < 1.0f) {
            this.handler.postDelayed(this, 16L);
        }
    }
}
