/*
 * Holds a FrameLayout root and one TextView. b() returns the root, and the constructor keeps both
 * references exactly as passed, with no null checks.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class FrameTextBinding2 implements n0.a {

    public final FrameLayout rootView;

    public final TextView label;

    public FrameTextBinding2(FrameLayout frameLayout, TextView textView) {
        this.rootView = frameLayout;
        this.label = textView;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
