/*
 * Banner page holder; the adapter assigns container after construction, because the constructor
 * only stores the view.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class FrameViewHolder extends RecyclerView.ViewHolder {
    public FrameLayout container;


    public FrameViewHolder(View v) {
        super(v);
    }
}
