/*
 * Holds a row view plus an icon field, which callers set after construction.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageViewHolder3 extends RecyclerView.ViewHolder {
    public ImageView icon;

    public ImageViewHolder3(View v) {
        super(v);
    }
}
