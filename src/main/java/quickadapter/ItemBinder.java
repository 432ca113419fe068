/*
 * Lets row binders written with onCreateViewHolder and onBindViewHolder serve as
 * baseadapter.ItemBinder: the default createViewHolder and bindViewHolder pass each call,
 * arguments unchanged, to those two methods.
 */
package quickadapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Another name of the row binder baseadapter.ItemBinder, whose binders name their methods
 * onCreateViewHolder and onBindViewHolder.
 */
public interface ItemBinder extends baseadapter.ItemBinder {
    /**
     * Reached through createViewHolder; the holder returned here is the one the caller of
     * createViewHolder receives.
     */
    RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent);

    void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item);

    @Override
    default RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent) {
        return onCreateViewHolder(context, parent);
    }

    @Override
    default void bindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        onBindViewHolder(holder, position, item);
    }
}
