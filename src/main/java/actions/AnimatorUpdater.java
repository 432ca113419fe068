/*
 * Passes each ValueAnimator frame to one of three targets picked by kind: kind 0 moves the refresh
 * layout's D0 to the animated value, kind 1 invalidates the parent of a container view, and any
 * other kind sets a dropdown icon's alpha.
 */
package actions;

import app.widget.util.DropdownIconDelegate;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.fragment.app.v_2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import types.GsonTypes;

public final class AnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public AnimatorUpdater(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Always builds a kind 1 updater with source as the target.
     */
    public AnimatorUpdater(v_2 source, View view) {
        kind = 1;
        target = source;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (kind) {
            case 0:
                ((SmartRefreshLayout) target).D0.offsetTo((Integer) animation.getAnimatedValue(), false);
                break;
            case 1:
                ((View) ((GsonTypes) ((v_2) target).b).containerView.getParent()).invalidate();
                break;
            default:
                ((DropdownIconDelegate) target).iconView.setAlpha((Float) animation.getAnimatedValue());
                break;
        }
    }
}
