/*
 * Pairs a ConstraintLayout root with two TextViews in final fields set once by the constructor; b
 * returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of layout item_report_template: subtitleText, titleText. */
public final class ItemConstraintTextBinding implements n0.a {

    public final ConstraintLayout rootView;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * The first TextView argument becomes subtitleText and the second becomes titleText, so
     * callers must pass the subtitle first.
     */
    public ItemConstraintTextBinding(ConstraintLayout constraintLayout, TextView textView,
                                     TextView textView2) {
        this.rootView = constraintLayout;
        this.subtitleText = textView;
        this.titleText = textView2;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
