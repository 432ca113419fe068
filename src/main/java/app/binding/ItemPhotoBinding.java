/*
 * Holds a root FrameLayout and one PhotoView, a zoomable ImageView, both final and set in the
 * constructor; b returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.github.chrisbanes.photoview.PhotoView;

/** Views of layout item_full_image_view: photoView. */
public final class ItemPhotoBinding implements n0.a {

    public final FrameLayout rootView;

    public final PhotoView photoView;

    public ItemPhotoBinding(FrameLayout frameLayout, PhotoView photoView) {
        this.rootView = frameLayout;
        this.photoView = photoView;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
