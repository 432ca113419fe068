/*
 * Builds form rows that hold a nested sub-form list beside a tappable left panel, and binds each
 * row by giving its left list a fresh NestedFormDelegate. createViewHolder checks three child
 * views and stores them in a DualListPairBinding. bindViewHolder reads that binding back and wires
 * the nested adapter to the shared value map, the row title and the host's change listener. It
 * also attaches ItemActionListener instances that copy or remove sub-form rows, and a summary
 * selection listener only when the model's props ask for a summary.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.account.FormDialogHelper;
import app.binding.DualListPairBinding;
import app.push.ViewFinder;
import app.ui.delegate.ItemBinder;
import app.weather.request.ContentBinding;

import com.brarelio.SmartMO.R;

import java.util.HashMap;

public final class NestedListItemDelegate implements ItemBinder {

    public final FormItemsAdapter host;
    /**
     * Given unchanged to every nested adapter as its params, so all nested lists built by this
     * delegate share one map.
     */
    public final HashMap valueMap;

    public NestedListItemDelegate(FormItemsAdapter host, HashMap valueMap) {
        this.host = host;
        this.valueMap = valueMap;
    }

    @Override
    public final app.binding.BindingViewHolder createViewHolder(Context context, ViewGroup parent) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_form_pager_view_multilist_pager_view, parent, false);

        // Holds the ID being checked, so the error after the block can name the first view that
        // was not found.
        int id;
        // A null lookup breaks out of this block, skipping later checks; the block returns only
        // when all three views exist.
        missingId:
        {

            id = R.id.leftContainer;
            LinearLayout leftContainer = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (leftContainer == null) {
                break missingId;
            }

            id = R.id.leftRecyclerView;
            RecyclerView leftRecyclerView = (RecyclerView) ViewFinder.findChildViewById(view, id);
            if (leftRecyclerView == null) {
                break missingId;
            }

            id = R.id.rightRecyclerView;
            RecyclerView rightRecyclerView = (RecyclerView) ViewFinder.findChildViewById(view, id);
            if (rightRecyclerView == null) {
                break missingId;
            }

            LinearLayout rootView = (LinearLayout) view;
            DualListPairBinding binding = new DualListPairBinding(
                    rootView,
                    leftContainer,
                    leftRecyclerView,
                    rightRecyclerView
            );
            app.binding.BindingViewHolder holder = new app.binding.BindingViewHolder(rootView);
            holder.binding = binding;
            return holder;
        }
        String missingId = view.getResources().getResourceName(
                id);
        throw new NullPointerException("Missing required view with ID: "
                .concat(missingId));
    }

    @Override
    public final void bindViewHolder(androidx.recyclerview.widget.t0_2 holder, int position, Object object) {

        app.binding.BindingViewHolder viewHolder = (app.binding.BindingViewHolder) holder;
        com.brarelio.SmartMO.model.FormItemsModel model = (com.brarelio.SmartMO.model.FormItemsModel) object;

        DualListPairBinding dualListPairBinding = (DualListPairBinding) viewHolder.binding;

        // Enabled state is set in both branches because holders are recycled; a row bound after an
        // "R" row would otherwise stay disabled.
        if ("R".equals(model.getPerm())) {
            dualListPairBinding.rootView.setEnabled(false);
        } else {
            dualListPairBinding.rootView.setEnabled(true);
        }

        String title = model.getTitle();
        FormDialogHelper dialogHelper = this.host.itemChangeListener;
        // A new adapter is made on each bind, so nothing from a recycled holder's earlier row
        // carries over; its fields are filled before it is attached and given items.
        app.ui.adapter.NestedFormDelegate nestedFormAdapter = new app.ui.adapter.NestedFormDelegate();

        nestedFormAdapter.params = valueMap;
        nestedFormAdapter.titlePrefix = title;
        nestedFormAdapter.changeListener = dialogHelper;

        dualListPairBinding.leftList.setAdapter(nestedFormAdapter);
        // The model's sub-form list is the same list that ItemActionListener later edits by
        // position.
        nestedFormAdapter.setItems(model.getSubFormItemsModel());
        dualListPairBinding.leftPanel.setOnClickListener(
                new FormClickListener(this, model, 1));
        // The two action IDs get kind 0, which appends a copy of a row, and kind 1, which removes
        // a row, matching the cases in ItemActionListener.
        nestedFormAdapter.setActionListener(2131230950, new ItemActionListener(this, model, 0));
        nestedFormAdapter.setActionListener(2131230976, new ItemActionListener(this, model, 1));

        // The summary listener is set or cleared on every bind, so its presence always follows the
        // current model's props.
        if (model.getProps().isShowSummary()) {
            nestedFormAdapter.selectionListener = new ContentBinding(this, viewHolder, model, 15, false);
        } else {
            nestedFormAdapter.selectionListener = null;
        }
    }
}
