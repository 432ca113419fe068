/*
 * Holds three LinearLayouts, the root and a left and a right column, in final fields set once by
 * the constructor; b() returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

/** Views of layout dialog_pick_gender: leftColumn, rightColumn. */
public final class DualColumnBinding implements n0.a {

    public final LinearLayout rootView;

    public final LinearLayout leftColumn;

    public final LinearLayout rightColumn;

    /**
     * All three arguments share one type, so order alone decides which becomes root, leftColumn or
     * rightColumn.
     */
    public DualColumnBinding(LinearLayout linearLayout, LinearLayout linearLayout2,
                             LinearLayout linearLayout3) {
        this.rootView = linearLayout;
        this.leftColumn = linearLayout2;
        this.rightColumn = linearLayout3;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
