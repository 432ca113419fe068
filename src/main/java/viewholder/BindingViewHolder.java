package viewholder;

import android.view.View;

/**
 * Another name of the row holder app.ui.holder.BindingViewHolder; it extends holder.BindingViewHolder so that
 * every holder below it is also each of the names above.
 */
public class BindingViewHolder<T extends n0.a> extends holder.BindingViewHolder<T> {
    public BindingViewHolder(View itemView) {
        super(itemView);
    }
}
