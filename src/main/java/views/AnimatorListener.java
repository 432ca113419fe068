package views;

import android.animation.Animator;

/**
 * Told when an animation starts, ends, is cancelled or repeats.
 */
public interface AnimatorListener extends Animator.AnimatorListener {
}
