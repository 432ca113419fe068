package app.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row holder that keeps the row's binding (of type T) next to its view. The adapter that
 * inflates the row sets binding; without a type argument it is held as n0.a, which every binding
 * name accepts. holder, viewholder, app.holder and app.binding.BindingViewHolder are other names
 * of this holder, each extending the one before.
 */
public class BindingViewHolder<T extends n0.a> extends RecyclerView.ViewHolder {
    public T binding;

    public BindingViewHolder(View itemView) {
        super(itemView);
    }
}
