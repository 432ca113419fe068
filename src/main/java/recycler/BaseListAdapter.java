package recycler;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * One of the names of the list adapter base (the base itself is listadapter.AdapterDelegate); it
 * extends recycler.AdapterDelegate so that every adapter below it is also each of the names above.
 */
public abstract class BaseListAdapter<T, VH extends RecyclerView.ViewHolder> extends recycler.AdapterDelegate<T, VH> {
    public BaseListAdapter() {
    }

    public BaseListAdapter(List<T> items) {
        super(items);
    }
}
