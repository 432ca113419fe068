/*
 * Row holder for a thumbnail; its image field is null until assigned after construction.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ThumbnailViewHolder extends RecyclerView.ViewHolder {
    public ImageView image;

    public ThumbnailViewHolder(View itemView) {
        super(itemView);
    }

}
