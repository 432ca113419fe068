package app.ui.list;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * One of the names of the list adapter base (the base itself is listadapter.AdapterDelegate); it
 * extends app.quickadapter.AdapterDelegate so that every adapter below it is also each of the names above.
 */
public abstract class AdapterDelegate<T, VH extends RecyclerView.ViewHolder> extends app.quickadapter.AdapterDelegate<T, VH> {
    public AdapterDelegate() {
    }

    public AdapterDelegate(List<T> items) {
        super(items);
    }
}
