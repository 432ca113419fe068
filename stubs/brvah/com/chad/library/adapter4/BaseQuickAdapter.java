package com.chad.library.adapter4;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import W0.f_2;
import W0.h;

/**
 * Stand-in for BRVAH 4's BaseQuickAdapter: a RecyclerView adapter over a list of items. Subclasses
 * create a holder from a context (onCreateViewHolder) and fill it with one item
 * (onBindViewHolder). setItems replaces the list and rebinds. A click on an item goes to
 * itemClickListener, onItemClickListener and clickListener, whichever are set when the click
 * happens; a click on a child view registered with setOnItemClickListener(id, listener) goes to
 * that listener. A long press on an item goes to childClickListener (the work tab's menu for one
 * favourite is its only user).
 */
public abstract class BaseQuickAdapter<T, VH extends RecyclerView.ViewHolder> extends h<VH> {
    public List<T> items = new ArrayList<>();
    public f_2 itemClickListener;
    public f_2 onItemClickListener;
    public f_2 childClickListener;
    public OnItemDataClickListener clickListener;
    /** Child-view click listeners by view id. */
    final SparseArray<f_2> childClickListeners = new SparseArray<>();
    RecyclerView recyclerView;

    public BaseQuickAdapter() {
    }

    public BaseQuickAdapter(List<T> items) {
        if (items != null) {
            this.items = items;
        }
    }

    protected abstract VH onCreateViewHolder(Context context, ViewGroup parent, int viewType);

    protected abstract void onBindViewHolder(VH holder, int position, T item);

    /** The context of the RecyclerView this adapter is attached to. */
    public final Context getContext() {
        return recyclerView.getContext();
    }

    /** Replaces the items (null means none) and rebinds the list. */
    public void setItems(List<T> items) {
        this.items = items == null ? new ArrayList<>() : items;
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    /** Sends clicks on the child view with this id in every item to the listener. */
    public void setOnItemClickListener(int viewId, f_2 listener) {
        childClickListeners.put(viewId, listener);
        if (recyclerView != null) {
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
                if (holder != null) {
                    listenToChild(holder, viewId);
                }
            }
        }
    }

    void listenToChild(RecyclerView.ViewHolder holder, int viewId) {
        View child = holder.itemView.findViewById(viewId);
        if (child != null) {
            child.setOnClickListener(view -> {
                int position = holder.getBindingAdapterPosition();
                f_2 listener = childClickListeners.get(viewId);
                if (position != RecyclerView.NO_POSITION && listener != null) {
                    listener.a(this, view, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        VH holder = onCreateViewHolder(parent.getContext(), parent, viewType);
        holder.itemView.setOnClickListener(view -> {
            int position = holder.getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            if (itemClickListener != null) {
                itemClickListener.a(this, view, position);
            }
            if (onItemClickListener != null) {
                onItemClickListener.a(this, view, position);
            }
            if (clickListener != null) {
                clickListener.onItemClick(position, getItem(position));
            }
        });
        holder.itemView.setOnLongClickListener(view -> {
            int position = holder.getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION || childClickListener == null) {
                return false;
            }
            childClickListener.a(this, view, position);
            return true;
        });
        for (int i = 0; i < childClickListeners.size(); i++) {
            listenToChild(holder, childClickListeners.keyAt(i));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindViewHolder(holder, position, getItem(position));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView == recyclerView) {
            this.recyclerView = null;
        }
    }

    /** Told the position and item of a clicked item. */
    public interface OnItemDataClickListener {
        void onItemClick(int position, Object item);
    }
}
