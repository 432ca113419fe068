/*
 * Holder for one banner page; imageView is assigned after construction and then loaded with Glide.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageViewHolder2 extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public ImageViewHolder2(View view) {
        super(view);
    }
}
