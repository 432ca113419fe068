/*
 * Holds a LinearLayout root, an inner section LinearLayout, a RecyclerView and three TextViews for
 * title, footer and count; b() returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class MultiTextBinding implements n0.a {

    public final LinearLayout rootView;

    public final TextView countText;

    public final TextView footerText;

    public final RecyclerView list;

    public final LinearLayout section;

    public final TextView titleText;

    /**
     * The order is root, section, title, list, footer, count. The three TextViews share a type, so
     * a call that swaps them compiles but binds the wrong text.
     */
    public MultiTextBinding(LinearLayout linearLayout, LinearLayout linearLayout2,
                            TextView textView, RecyclerView recyclerView, TextView textView2,
                            TextView textView3) {
        this.rootView = linearLayout;
        this.section = linearLayout2;
        this.titleText = textView;
        this.list = recyclerView;
        this.footerText = textView2;
        this.countText = textView3;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
