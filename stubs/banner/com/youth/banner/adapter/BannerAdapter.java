package com.youth.banner.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for youth Banner's BannerAdapter: a RecyclerView adapter over the banner's items.
 * Subclasses create a holder (onCreateHolder) and fill it for one item (onBindView); a click on a
 * bound item tells the OnBannerListener which item and position it was.
 * VH is left unbounded because subclasses written against the raw type return Object holders;
 * every holder must still be a RecyclerView.ViewHolder.
 */
public abstract class BannerAdapter<T, VH> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<T> datas = new ArrayList<>();
    public OnBannerListener<T> listener;

    public BannerAdapter(List<T> datas) {
        if (datas != null) {
            this.datas.addAll(datas);
        }
    }

    public abstract VH onCreateHolder(ViewGroup parent, int viewType);

    public abstract void onBindView(VH holder, T data, int position, int size);

    public final void setOnBannerListener(OnBannerListener<T> listener) {
        this.listener = listener;
    }

    /** Shrunk name of the item-click handler: tells the listener the clicked item. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(BannerAdapter adapter, Object data, int position, View view) {
        if (adapter.listener != null) {
            adapter.listener.OnBannerClick(data, position);
        }
    }

    /** Shrunk name of the holder-click handler: tells the listener the holder's item. */
    @SuppressWarnings("rawtypes")
    public static void b(BannerAdapter adapter, RecyclerView.ViewHolder holder, View view) {
        int position = holder.getBindingAdapterPosition();
        if (position >= 0 && position < adapter.datas.size()) {
            a(adapter, adapter.datas.get(position), position, view);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) onCreateHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        T data = datas.get(position);
        onBindView((VH) holder, data, position, datas.size());
        holder.itemView.setOnClickListener(view -> a(this, data, position, view));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
