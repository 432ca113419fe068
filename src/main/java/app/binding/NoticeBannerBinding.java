/*
 * Stores the ConstraintLayout root of a notice card with its image and title, all final and
 * assigned once in the constructor; b() returns that root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of layout item_notice_card: image, title. */
public final class NoticeBannerBinding implements n0.a {

    public final ConstraintLayout rootView;

    public final ImageView image;

    public final TextView title;

    public NoticeBannerBinding(ConstraintLayout constraintLayout, ImageView imageView,
                               TextView textView) {
        this.rootView = constraintLayout;
        this.image = imageView;
        this.title = textView;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
