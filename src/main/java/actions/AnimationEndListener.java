/*
 * Completes a SmartRefreshLayout state change when an animation ends: kind 0 switches the layout
 * to direct loading and any other kind starts a refresh. Each branch acts only when the animation
 * is null or has a nonzero duration, so a zero-length animation leaves the layout as it is.
 */
package actions;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.constant.RefreshState;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final int kind;
    /**
     * Passed to setStateDirectLoading in kind 0; in the other kind it decides whether g0's
     * onRefresh is called.
     */
    public final boolean notifyListener;
    public final SmartRefreshLayout layout;

    public AnimationEndListener(int kind, SmartRefreshLayout layout, boolean notifyListener) {
        this.kind = kind;
        this.layout = layout;
        this.notifyListener = notifyListener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 0:
                if (animation == null || animation.getDuration() != 0) {
                    layout.setStateDirectLoading(notifyListener);
                }
                break;
            default:
                if (animation == null || animation.getDuration() != 0) {
                    // The refresh start time is stored in G0 before the state changes to
                    // Refreshing.
                    layout.G0 = System.currentTimeMillis();
                    layout.v(RefreshState.Refreshing);
                    if (layout.g0 != null) {
                        if (notifyListener) {
                            layout.g0.onRefresh();
                        }
                    } else {
                        // With no g0 listener, q(3000, true, FALSE) is called whatever
                        // notifyListener says.
                        layout.q(3000, true, Boolean.FALSE);
                    }
                    if (layout.y0 != null) {
                        // A t0 below 10 is taken as a multiple of n0: t0 = 2.5 with n0 = 100 gives
                        // 250; values of 10 or more pass through unchanged, and the int cast then
                        // drops any fraction.
                        float currentPos = layout.t0;
                        if (currentPos < 10) {
                            currentPos *= layout.n0;
                        }
                        layout.y0.onRefreshStart(layout, layout.n0, (int) currentPos);
                    }
                }
                break;
        }
    }
}
