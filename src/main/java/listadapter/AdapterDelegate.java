package listadapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;

import java.util.List;

import W0.f_2;

/**
 * The app's list adapter base, on BRVAH's BaseQuickAdapter: a list of items, click listeners for
 * items and for child views, and optionally an empty view shown while the list is empty. A click on an item reaches every item listener that is set (itemClickListener,
 * onItemClickListener, clickListener, itemClickCallback, clickHandler). A subclass makes its rows
 * in onCreateViewHolder, createViewHolder or createBinding (context, parent, view type) and fills
 * them in onBindViewHolder, bindViewHolder or bindItem (holder, position, item): the names differ
 * between subclasses, and each overrides one of each.
 *
 * The code names this base in many ways (twelve AdapterDelegate packages, recycler.BaseListAdapter,
 * base.BaseItemAdapter). They form one line, each extending the one before it, starting from
 * this class: app.list, app.recycler, recycler, recycler.BaseListAdapter, app.adapter,
 * app.ui.delegate, app.quickadapter, app.ui.list, quickadapter, app.base, app.ui.base,
 * baseadapter, base.BaseItemAdapter. An adapter is thus each name above the one it extends.
 */
public abstract class AdapterDelegate<T, VH extends RecyclerView.ViewHolder> extends BaseQuickAdapter<T, VH> {
    private static final int EMPTY_TYPE = -1001;

    /** The child-view listeners set through setOnItemClickListener, by view id. */
    public SparseArray<f_2> childListeners = new SparseArray<>();
    public f_2 itemClickCallback;
    public f_2 clickHandler;
    /** A value a screen keeps with its adapter; nothing here reads it. */
    public Object extra;
    public View emptyView;
    public boolean emptyEnabled;

    public AdapterDelegate() {
    }

    public AdapterDelegate(List<T> items) {
        super(items);
    }

    public void l(List<T> items) {
        setItems(items);
    }

    public void setData(List<T> items) {
        setItems(items);
    }

    @Override
    public void setOnItemClickListener(int viewId, f_2 listener) {
        childListeners.put(viewId, listener);
        super.setOnItemClickListener(viewId, listener);
    }

    public void setActionListener(int viewId, f_2 listener) {
        setOnItemClickListener(viewId, listener);
    }

    public void a(int viewId, f_2 listener) {
        setOnItemClickListener(viewId, listener);
    }

    /** Shows the view in place of the items while the list is empty (once enabled). */
    public void setEmptyView(View view) {
        emptyView = view;
        emptyEnabled = true;
        notifyDataSetChanged();
    }

    public void j(View view) {
        setEmptyView(view);
    }

    public void setEmpty(boolean enabled) {
        emptyEnabled = enabled;
        notifyDataSetChanged();
    }

    public void setEmptyViewEnabled(boolean enabled) {
        setEmpty(enabled);
    }

    public void k(boolean enabled) {
        setEmpty(enabled);
    }

    private boolean showsEmpty() {
        return emptyEnabled && emptyView != null && items.isEmpty();
    }

    @Override
    public int getItemCount() {
        return showsEmpty() ? 1 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (showsEmpty()) {
            return EMPTY_TYPE;
        }
        return getItemType(position);
    }

    /** The view type of the item row at this adapter position; one type by default. */
    public int getItemType(int position) {
        return 0;
    }

    @Override
    protected VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return createViewHolder(context, parent, viewType);
    }

    public VH createViewHolder(Context context, ViewGroup parent, int viewType) {
        return createBinding(context, parent, viewType);
    }

    public VH createBinding(Context context, ViewGroup parent, int viewType) {
        throw new IllegalStateException(getClass().getName() + " makes no rows");
    }

    @Override
    protected void onBindViewHolder(VH holder, int position, T item) {
        bindViewHolder(holder, position, item);
    }

    public void bindViewHolder(VH holder, int position, T item) {
        bindItem(holder, position, item);
    }

    public void bindItem(VH holder, int position, T item) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EMPTY_TYPE) {
            View view = emptyView;
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            return (VH) new RecyclerView.ViewHolder(view) {
            };
        }
        VH holder = super.onCreateViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(view -> {
            int position = holder.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                onItemClicked(view, position);
            }
        });
        return holder;
    }

    private void onItemClicked(View view, int position) {
        for (f_2 listener : new f_2[]{itemClickListener, onItemClickListener, itemClickCallback, clickHandler}) {
            if (listener != null) {
                listener.a(this, view, position);
            }
        }
        if (clickListener != null) {
            clickListener.onItemClick(position, getItem(position));
        }
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        int type = getItemViewType(position);
        if (type != EMPTY_TYPE) {
            super.onBindViewHolder(holder, position);
        }
    }
}
