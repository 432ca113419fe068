/*
 * Pairs a LinearLayout root with one TextView label. b() returns the root, and both references are
 * stored as passed, without checks.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class LabelOnlyBinding implements n0.a {

    public final LinearLayout rootView;

    public final TextView label;

    public LabelOnlyBinding(LinearLayout linearLayout, TextView textView) {
        this.rootView = linearLayout;
        this.label = textView;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
