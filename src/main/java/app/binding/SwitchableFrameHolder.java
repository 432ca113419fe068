package app.binding;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Views of a layout with only a FrameLayout root that a fragment is added into (kind 0:
 * activity_approval_center, kind 1: activity_splash).
 */
public final class SwitchableFrameHolder implements n0.a {

    public final FrameLayout rootView;

    public final int kind;

    public SwitchableFrameHolder(FrameLayout frameLayout, int kind) {
        this.rootView = frameLayout;
        this.kind = kind;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
