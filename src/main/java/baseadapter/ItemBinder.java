package baseadapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Makes and fills the rows of one view type of a multi-type list (see app.base.ListItem). The
 * other ItemBinder names extend this one, so a list takes a binder under any of them.
 */
public interface ItemBinder {
    RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent);

    void bindViewHolder(RecyclerView.ViewHolder holder, int position, Object item);
}
