/*
 * Shows report rows grouped by key. Each outer item holds a key and a list of rows, and the rows
 * are bound into a nested RecyclerView driven by a ReportListAdapter, with the key set on the
 * emptyText view. Clicks on inner rows go to a ReportRowClickListener built with the outer
 * position, which uses reportState to reach the presenter.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.account.ActivityHolder;
import app.binding.ItemListEmptyBinding;
import app.push.ViewFinder;
import app.quickadapter.AdapterDelegate;
import app.ui.holder.BindingViewHolder;
import com.brarelio.SmartMO.R;
import com.brarelio.SmartMO.model.ReportListModel;

public final class ReportGroupAdapter extends AdapterDelegate {
    /**
     * Read by ReportRowClickListener at click time; while it is null, inner row clicks do nothing.
     */
    public ActivityHolder reportState;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, Object item) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        ReportListModel.ReportListModelRow row = (ReportListModel.ReportListModelRow) item;
        RecyclerView.Adapter currentAdapter = ((ItemListEmptyBinding) holder.binding).listView.getAdapter();
        ViewBinding binding = holder.binding;
        ReportListAdapter adapter;
        // The inner adapter is created once per holder and reused on rebinding, so only its items
        // and its click listener change.
        if (currentAdapter == null) {
            adapter = new ReportListAdapter();
            ((ItemListEmptyBinding) binding).listView.setAdapter(adapter);
        } else {
            adapter = (ReportListAdapter) ((ItemListEmptyBinding) binding).listView.getAdapter();
        }
        adapter.setItems(row.getValue());
        // Rebuilt on every bind because a recycled holder may now sit at a different outer
        // position.
        adapter.itemClickListener = new ReportRowClickListener(this, position);
        ((ItemListEmptyBinding) binding).emptyText.setText(row.getKey());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_list_empty, parent, false);
        // resId tracks the lookup in progress, so the exception names the first missing view:
        // list_view if that is absent, otherwise empty_text.
        int resId = R.id.list_view;
        RecyclerView listView = (RecyclerView) ViewFinder.findView(inflate, R.id.list_view);
        if (listView != null) {
            resId = R.id.empty_text;
            TextView emptyText = (TextView) ViewFinder.findView(inflate, R.id.empty_text);
            if (emptyText != null) {
                LinearLayout root = (LinearLayout) inflate;
                ItemListEmptyBinding binding = new ItemListEmptyBinding(root, listView, emptyText);
                BindingViewHolder holder = new BindingViewHolder(root);
                holder.binding = binding;
                return holder;
            }
        }

        String missingId = inflate.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
