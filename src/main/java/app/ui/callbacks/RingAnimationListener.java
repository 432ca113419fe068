/*
 * Animation listener with two roles fixed by its constructor. Built from a FrameLayout and a
 * TextView (resetAnimation 0), it posts ChatMessageRunnable kind 6 on the view when the animation
 * ends. Built from a RingProgressDrawable and a ProgressRing (resetAnimation 1), it zeroes the
 * drawable's rotation count at start. On each repeat it also rolls the ring's trim and rotation
 * forward and moves the ring to its next color.
 */
package app.ui.callbacks;

import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.refresh.ProgressRing;
import app.refresh.RingProgressDrawable;
import app.task.ChatMessageRunnable;

public final class RingAnimationListener implements Animation.AnimationListener {
    public final Object first;
    public final Object second;
    /**
     * Set only by the constructors: 0 for the view and message pair, 1 for the drawable and ring
     * pair.
     */
    public final int resetAnimation;

    public RingAnimationListener(FrameLayout view, TextView message) {
        this.resetAnimation = 0;

        this.first = view;
        this.second = message;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        switch (resetAnimation) {
            case 0:
                FrameLayout view = (FrameLayout) first;
                TextView message = (TextView) second;
                view.post(new ChatMessageRunnable(view, message, 6));
                break;
            default:
                break;
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
        switch (resetAnimation) {
            case 0:
                break;
            default:
                ((RingProgressDrawable)second).rotationCount = 0.0F;
                break;
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        switch (resetAnimation) {
            case 0:
                break;
            default:
                ProgressRing ring = (ProgressRing)first;
                // The current trims and rotation become the starting values for the next cycle,
                // and the new start trim equals the last end trim.
                ring.startingStartTrim = ring.startTrim;
                ring.startingEndTrim = ring.endTrim;
                ring.startingRotation = ring.rotation;
                // move on to the next color, wrapping around
                int[] allColor = ring.colors;
                ring.colorIndex = (ring.colorIndex + 1) % allColor.length;
                // With three colors, index 2 wraps back to 0.
                ring.currentColor = allColor[ring.colorIndex];

                ring.startTrim = ring.startingEndTrim;
                RingProgressDrawable view = (RingProgressDrawable) second;

                // A finishing drawable clears its flag once, runs 1332 ms cycles and hides the
                // arrow; otherwise the rotation count steps through 0 to 4, so 4 becomes 0.
                if (view.finishing) {
                    view.finishing = false;
                    animation.setDuration(1332);
                    view.setShowArrow(false);
                } else {
                    float rotate = (view.rotationCount + 1.0F) % 5.0F;
                    view.rotationCount = rotate;
                }
                break;
        }
    }

    public RingAnimationListener(RingProgressDrawable drawable, ProgressRing ring) {
        this.resetAnimation = 1;
        this.second = drawable;
        this.first = ring;
    }
}
