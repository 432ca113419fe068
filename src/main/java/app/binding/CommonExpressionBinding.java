/*
 * Holds a row's two views, a LinearLayout root and a TextView, in final fields set once by the
 * constructor; b() returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Views of layout item_common_expression: text. */
public final class CommonExpressionBinding implements n0.a {

    public final LinearLayout rootView;

    public final TextView text;

    public CommonExpressionBinding(LinearLayout linearLayout, TextView textView) {
        this.rootView = linearLayout;
        this.text = textView;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
