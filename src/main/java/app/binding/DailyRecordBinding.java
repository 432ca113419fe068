/*
 * Keeps a row's LinearLayout root, title text and status View in final fields; b() returns the
 * root given first.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Views of layout item_day_record: titleText, statusView. */
public final class DailyRecordBinding implements n0.a {

    public final LinearLayout rootView;

    public final TextView titleText;

    public final View statusView;

    public DailyRecordBinding(LinearLayout linearLayout, TextView textView, View view) {
        this.rootView = linearLayout;
        this.titleText = textView;
        // statusView is typed as plain View, so callers get only View methods unless they cast.
        this.statusView = view;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
