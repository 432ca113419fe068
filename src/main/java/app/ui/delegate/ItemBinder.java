package app.ui.delegate;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.t0_2;

/**
 * Another name of the row binder baseadapter.ItemBinder, whose binders take the holder under its
 * short name t0_2.
 */
public interface ItemBinder extends baseadapter.ItemBinder {
    void bindViewHolder(t0_2 holder, int position, Object item);

    @Override
    default void bindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        bindViewHolder((t0_2) holder, position, item);
    }
}
