package app.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list adapter with several row types: each type has its binder (register, or under its other
 * names addDelegate, registerBinder and m), and a type listener picks the type of each item (-1
 * and types with no binder use the binder registered for -1). Without a type listener every
 * item is type 0. The code sets the type listener under several field names (typeListener,
 * listener, sizeListener, callback, i, tracker, requestParams); whichever is set is used. The
 * listener gets the item's index in the list. It is a list
 * adapter of the line that starts at listadapter.AdapterDelegate. base.ListItem,
 * app.ui.list.ListItem and baseadapter.ListItem are other names of this class, each extending the
 * one before.
 */
public abstract class ListItem<T> extends base.BaseItemAdapter<T, RecyclerView.ViewHolder> {
    /** Picks the row type of the item at a position. */
    public interface OnItemViewTypeListener {
        int onItemViewType(int position, List items);
    }

    private final SparseArray<baseadapter.ItemBinder> binders = new SparseArray<>();
    public OnItemViewTypeListener typeListener;
    public OnItemViewTypeListener listener;
    public OnItemViewTypeListener sizeListener;
    public OnItemViewTypeListener callback;
    public OnItemViewTypeListener i;
    public OnItemViewTypeListener tracker;
    public OnItemViewTypeListener requestParams;

    public ListItem() {
    }

    public ListItem(List<T> items) {
        super(items);
    }

    public void register(int type, baseadapter.ItemBinder binder) {
        binders.put(type, binder);
    }

    public void addDelegate(int type, baseadapter.ItemBinder binder) {
        register(type, binder);
    }

    public void registerBinder(int type, baseadapter.ItemBinder binder) {
        register(type, binder);
    }

    public void m(int type, baseadapter.ItemBinder binder) {
        register(type, binder);
    }

    @Override
    public int getItemType(int position) {
        OnItemViewTypeListener chooser = typeListener != null ? typeListener
                : listener != null ? listener
                : sizeListener != null ? sizeListener
                : callback != null ? callback
                : i != null ? i
                : tracker != null ? tracker : requestParams;
        return chooser == null ? 0 : chooser.onItemViewType(position, items);
    }

    private baseadapter.ItemBinder binderFor(int type) {
        baseadapter.ItemBinder binder = binders.get(type);
        if (binder == null) {
            binder = binders.get(-1);
        }
        if (binder == null) {
            throw new IllegalStateException("No binder for view type " + type);
        }
        return binder;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return binderFor(viewType).createViewHolder(context, parent);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, int position, T item) {
        binderFor(holder.getItemViewType()).bindViewHolder(holder, position, item);
    }
}
