package types;

import android.view.View;

/**
 * Holds the container view of a fragment whose view is being animated; while the animation runs,
 * the container's parent is redrawn on every frame (AnimatorUpdater kind 1).
 */
public final class GsonTypes {
    public final View containerView;

    public GsonTypes(View containerView) {
        this.containerView = containerView;
    }
}
