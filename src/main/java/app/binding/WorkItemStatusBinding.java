/*
 * Holds the linear root, an icon and two texts of a work item with a status; b() returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Views of layout item_work_status: icon, statusText, titleText. */
public final class WorkItemStatusBinding implements n0.a {

    public final LinearLayout rootView;

    public final ImageView icon;

    public final TextView statusText;

    public final TextView titleText;

    /**
     * The first TextView becomes statusText and the second titleText, so the status comes before
     * the title in the arguments.
     */
    public WorkItemStatusBinding(LinearLayout linearLayout, ImageView imageView, TextView textView,
                                 TextView textView2) {
        this.rootView = linearLayout;
        this.icon = imageView;
        this.statusText = textView;
        this.titleText = textView2;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
