/*
 * Binds each repeated group of a nested sub-form: a header numbered from the row position, a
 * delete control that is hidden when only one group exists, and an inner RecyclerView whose
 * FormItemsAdapter shows the group's fields. The caller sets the listeners, titlePrefix and params
 * before rows are bound. Each bind copies the listeners into the inner adapter, so edits inside a
 * group reach the same callbacks. The spacing decoration is built once and shared by all inner
 * lists.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.FormDialogHelper;
import app.base.AdapterDelegate;
import app.binding.NestedFormBinding;
import app.decoration.SpaceItemDecoration2;
import app.holder.BindingViewHolder;
import app.push.ViewFinder;
import app.task.ChatMessageRunnable;
import app.util.CommonUtils;
import app.weather.request.ContentBinding;
import com.brarelio.SmartMO.R;
import com.brarelio.SmartMO.utils.FocusLinearLayoutManager;

import java.util.HashMap;
import java.util.List;

public final class NestedFormDelegate extends AdapterDelegate {
    public FormDialogHelper changeListener;
    public ContentBinding selectionListener;


    public String titlePrefix;
    public SpaceItemDecoration2 decoration;
    public HashMap<String, Object> params;

    @Override
    public final RecyclerView.ViewHolder createBinding(Context context,
            ViewGroup parent, int viewType) {
        final var inflater = LayoutInflater.from(context);
        final var root = inflater.inflate(R.layout.item_nested_form, parent, false);
        // id follows each lookup so the exception names the missing view; the header is only
        // checked for presence, not kept.
        int id = R.id.header;
        if ((TextView) ViewFinder.findView(root, R.id.header) != null) {
            id = R.id.delete;
            final var addButton = (TextView) ViewFinder.findView(root, R.id.delete);
            if (addButton != null) {
                id = R.id.formRecycler;
                final var recycler = (RecyclerView) ViewFinder.findView(root, R.id.formRecycler);
                if (recycler != null) {
                    id = R.id.title;
                    final var title = (TextView) ViewFinder.findView(root, R.id.title);
                    if (title != null) {
                        final var layout = (LinearLayout) root;
                        final var binding = new NestedFormBinding(layout, addButton, title, recycler);
                        final var holder = new BindingViewHolder(layout);
                        holder.binding = binding;
                        return holder;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void bindItem(RecyclerView.ViewHolder viewHolder,
            int position, Object o) {
        final var holder = (BindingViewHolder) viewHolder;
        final var itemList = (List) o;
        final var binding = (NestedFormBinding) holder.binding;
        // Positions are zero-based, so with the prefix "Group " the first row reads "Group 1". The
        // title is set even when the list is null.
        binding.title.setText(titlePrefix + (position + 1));
        if (itemList == null) {
            return;
        }
        if (decoration == null) {
            final int margin = CommonUtils.dpToPx(getContext(), 1.0F);
            // Created on the first bind and reused, giving every inner list the same 1 dp spacing.
            decoration = new SpaceItemDecoration2((byte) 0, 0);
            decoration.space = margin;
        }
        // addButton holds the R.id.delete view, which is hidden while this list holds just one
        // group.
        binding.addButton.setVisibility(getItemCount() == 1 ?
                View.GONE : View.VISIBLE);
        final var recycler = binding.recycler;
        // Removing the decoration first keeps a recycled inner list from collecting the same
        // decoration twice.
        recycler.removeItemDecoration(decoration);
        recycler.addItemDecoration(decoration);
        FormItemsAdapter itemsAdapter =
                (FormItemsAdapter) recycler.getAdapter();
        // The inner adapter is created once per holder and kept, and later binds only swap its
        // items. The params map it received at creation stays with it.
        if (itemsAdapter == null) {
            itemsAdapter = new FormItemsAdapter(params);
            recycler.setLayoutManager(new FocusLinearLayoutManager(LinearLayoutManager.VERTICAL));
            recycler.setAdapter(itemsAdapter);
        }
        itemsAdapter.itemChangeListener = changeListener;
        itemsAdapter.selectionListener = selectionListener;
        // RecyclerView throws if its adapter's data changes while it computes layout, so in that
        // case the new list is handed to a posted runnable instead.
        if (recycler.isComputingLayout()) {
            recycler.post(new ChatMessageRunnable(itemsAdapter, itemList, 2));
        } else {
            itemsAdapter.setItems(itemList);
        }
    }
}
