/*
 * Holds a root FrameLayout with two ImageViews in final fields; b returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/** Views of layout dialog_image_preview_pair: leftImage, rightImage. */
public final class ItemImagePairBinding implements n0.a {

    public final FrameLayout root;

    public final ImageView leftImage;

    public final ImageView rightImage;

    /**
     * The first ImageView argument becomes leftImage and the second becomes rightImage, so order
     * alone decides the sides.
     */
    public ItemImagePairBinding(FrameLayout frameLayout, ImageView imageView,
                                ImageView imageView2) {
        this.root = frameLayout;
        this.leftImage = imageView;
        this.rightImage = imageView2;
    }

    @Override
    public final View b() {
        return root;
    }
}
