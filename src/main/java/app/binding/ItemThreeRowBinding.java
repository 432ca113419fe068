/*
 * Holds three nested LinearLayouts under a root LinearLayout in final fields; b returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

/** Views of layout item_three_row: topRow, middleRow, bottomRow. */
public final class ItemThreeRowBinding implements n0.a {

    public final LinearLayout rootView;

    public final LinearLayout topRow;

    public final LinearLayout middleRow;

    public final LinearLayout bottomRow;

    /**
     * All four parameters are LinearLayouts, so position alone decides each role: the root first,
     * then topRow, middleRow and bottomRow.
     */
    public ItemThreeRowBinding(LinearLayout linearLayout, LinearLayout linearLayout2,
                               LinearLayout linearLayout3, LinearLayout linearLayout4) {
        this.rootView = linearLayout;
        this.topRow = linearLayout2;
        this.middleRow = linearLayout3;
        this.bottomRow = linearLayout4;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
