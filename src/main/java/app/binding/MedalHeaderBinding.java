/*
 * Holds the three views of a medal group row in final fields set once by the constructor and never
 * reassigned, so callers read them directly. b() hands back the LinearLayout root for code that
 * needs the top-level view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Views of layout item_medal_group: recyclerView, titleText. */
public final class MedalHeaderBinding implements n0.a {

    public final LinearLayout rootView;

    public final RecyclerView recyclerView;

    public final TextView titleText;

    public MedalHeaderBinding(LinearLayout linearLayout, RecyclerView recyclerView,
                              TextView textView) {
        this.rootView = linearLayout;
        this.recyclerView = recyclerView;
        this.titleText = textView;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
