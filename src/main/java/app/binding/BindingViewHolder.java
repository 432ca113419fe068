package app.binding;

import android.view.View;

/**
 * Another name of the row holder app.ui.holder.BindingViewHolder.
 */
public class BindingViewHolder<T> extends app.ui.holder.BindingViewHolder<T> {
    public BindingViewHolder(View itemView) {
        super(itemView);
    }
}
