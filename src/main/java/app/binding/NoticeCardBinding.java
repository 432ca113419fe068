/*
 * Holds the root, image, date and title views of a notice row as final fields set by the
 * constructor; b() returns the LinearLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Views of layout item_notice: image, date, title. */
public final class NoticeCardBinding implements n0.a {

    public final LinearLayout rootView;

    public final ImageView image;

    public final TextView date;

    public final TextView title;

    /**
     * textView goes to date and textView2 to title, and swapping them in a call still compiles.
     */
    public NoticeCardBinding(LinearLayout linearLayout, ImageView imageView, TextView textView,
                             TextView textView2) {
        this.rootView = linearLayout;
        this.image = imageView;
        this.date = textView;
        this.title = textView2;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
