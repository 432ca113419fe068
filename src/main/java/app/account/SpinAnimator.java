/*
 * Spins the locating icon with a self-reposting Runnable. It repeats about every 16 ms until the
 * owner's spinning flag becomes false or its binding is gone.
 */
package app.account;

import android.os.Handler;

import app.binding.HomeTodayBinding;

public final class SpinAnimator implements Runnable {
    public final PunchFragment owner;
    public final Handler handler;
    /**
     * Starts at 0 on each new animator, so every locating run spins from the icon's upright
     * position.
     */
    public float angle;

    public SpinAnimator(PunchFragment owner, Handler handler) {
        this.owner = owner;
        this.handler = handler;
        this.angle = 0.0F;
    }

    // rotates the locating icon by 10 degrees per frame while locating is running
    @Override
    public final void run() {
        if (owner.spinning && owner.binding != null) {
            // The modulo keeps the angle between 0 and 350, so 350 plus 10 wraps to 0 instead of
            // growing without limit.
            angle = (angle + 10.0F) % 360.0F;
            ((HomeTodayBinding) owner.binding).locatingIcon.setRotation(angle);
            // Not reposting once spinning is false or the binding is null ends the loop without
            // any separate cancel call.
            handler.postDelayed(this, 16L);
        }
    }
}
