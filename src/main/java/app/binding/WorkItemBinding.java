/*
 * Holds the constraint root, an icon and a title of one work item; b() returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of layout item_work: icon, title. */
public final class WorkItemBinding implements n0.a {

    public final ConstraintLayout rootView;

    public final ImageView icon;

    public final TextView title;

    /**
     * Arguments are stored in order (root, icon, title), each once into a final field.
     */
    public WorkItemBinding(ConstraintLayout constraintLayout, ImageView imageView,
                           TextView textView) {
        this.rootView = constraintLayout;
        this.icon = imageView;
        this.title = textView;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
