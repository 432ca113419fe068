/*
 * Holds only a ConstraintLayout root and an int variant, both fixed at construction.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ToggleRootBinding implements n0.a {

    /**
     * Any int is accepted. b() has a case for 0 and a default that covers every other value, so no
     * value is rejected.
     */
    public final int variant;

    public final ConstraintLayout rootView;

    public ToggleRootBinding(ConstraintLayout constraintLayout, int variant) {
        this.variant = variant;
        this.rootView = constraintLayout;
    }

    @Override
    public final View b() {
        // Every variant exposes the same root view.
        switch (variant) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }
}
