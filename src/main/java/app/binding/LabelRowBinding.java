/*
 * Keeps a LinearLayout root and its single TextView. The root is what b() returns, and the
 * constructor checks neither reference.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class LabelRowBinding implements n0.a {

    public final LinearLayout rootView;

    public final TextView label;

    public LabelRowBinding(LinearLayout linearLayout, TextView textView) {
        this.rootView = linearLayout;
        this.label = textView;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
