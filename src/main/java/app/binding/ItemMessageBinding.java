/*
 * Pairs a root LinearLayout with one TextView, both stored unchanged by the constructor; b returns
 * the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Views of layout item_punch_record: messageText. */
public final class ItemMessageBinding implements n0.a {

    public final LinearLayout rootView;

    public final TextView messageText;

    public ItemMessageBinding(LinearLayout linearLayout, TextView textView) {
        this.rootView = linearLayout;
        this.messageText = textView;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
