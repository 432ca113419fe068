package app.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row holder that keeps the row's binding (of type T) next to its view. The adapter that
 * inflates the row sets binding. app.holder, app.binding, holder and viewholder.BindingViewHolder
 * are other names of this holder and extend it.
 */
public class BindingViewHolder<T> extends RecyclerView.ViewHolder {
    public T binding;

    public BindingViewHolder(View itemView) {
        super(itemView);
    }
}
