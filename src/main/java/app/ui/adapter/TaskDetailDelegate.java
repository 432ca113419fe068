/*
 * Binds one TaskDetailFormModel section of a task detail screen in one of three styles fixed by
 * type. Type 0 shows the section name with a totals list and a nested form table, type 1 shows a
 * titled file list, and any other value shows a label and value pair. createViewHolder and
 * bindViewHolder switch on the same type, so each holder's binding matches its cast. File taps
 * from this section, and from the nested table through FormSectionAdapter and TableRowDelegate,
 * end in the owner's filterListener.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarelio.SmartMO.model.TaskDetailFormModel;
import com.brarelio.SmartMO.model.TaskDetailFormTableModel;

import base.ItemBinder;
import app.binding.DualListBinding;
import app.binding.ItemSpacedListBinding;
import app.binding.ItemTextPairBinding;
import holder.BindingViewHolder;
import app.push.ViewFinder;
import app.util.CommonUtils;

public final class TaskDetailDelegate implements ItemBinder {

    /**
     * Supplies the Context for the default value color and the filterListener that file taps are
     * sent to.
     */
    public final TaskDetailAdapter2 owner;
    public final int type;

    public TaskDetailDelegate(TaskDetailAdapter2 adapter, int type) {
        this.type = type;
        owner = adapter;
    }

    @Override
    public BindingViewHolder createViewHolder(Context context, ViewGroup parent) {
        switch(this.type) {
            case 0: {
                View itemView = LayoutInflater.from(context)
                        .inflate(2131427506, parent, false);

                // missingId is set to each ID before its lookup, so the exception names the first
                // view the layout lacks; the root must be a LinearLayout.
                int missingId = 2131231429;
                RecyclerView primaryList = (RecyclerView) ViewFinder.findView(itemView, 2131231429);
                if (primaryList != null) {
                    missingId = 2131231445;
                    RecyclerView secondaryList = (RecyclerView) ViewFinder.findView(itemView, 2131231445);
                    if (secondaryList != null) {
                        missingId = 2131231599;
                        TextView emptyText = (TextView) ViewFinder.findView(itemView, 2131231599);
                        if (emptyText != null) {
                            LinearLayout root = (LinearLayout) itemView;
                            DualListBinding binding = new DualListBinding(root, primaryList, secondaryList, emptyText);

                            BindingViewHolder viewHolder = new BindingViewHolder(root);

                            viewHolder.binding = binding;

                            return viewHolder;
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
            }
            case 1: {
                ItemSpacedListBinding binding = ItemSpacedListBinding
                        .inflate(LayoutInflater.from(context), parent);

                BindingViewHolder viewHolder2 = new BindingViewHolder(binding.root);

                viewHolder2.binding = binding;

                return viewHolder2;
            }
            default: {
                View itemView2 = LayoutInflater.from(context)
                        .inflate(2131427502, parent, false);

                // Same checked lookup as type 0: labelText first, then valueText, with missingId
                // naming whichever is absent.
                int missingId = 2131231599;
                TextView labelText = (TextView) ViewFinder.findView(itemView2, 2131231599);
                if (labelText != null) {
                    missingId = 2131231700;
                    TextView valueText = (TextView) ViewFinder.findView(itemView2, 2131231700);
                    if (valueText != null) {
                        LinearLayout root = (LinearLayout) itemView2;
                        ItemTextPairBinding binding = new ItemTextPairBinding(root, labelText, valueText);

                        BindingViewHolder viewHolder3 = new BindingViewHolder(root);

                        viewHolder3.binding = binding;

                        return viewHolder3;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(itemView2.getResources().getResourceName(missingId)));
            }
        }
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        switch (this.type) {
            case 0: {
                BindingViewHolder viewHolder = (BindingViewHolder) holder;
                TaskDetailFormModel model = (TaskDetailFormModel) item;

                ((DualListBinding) viewHolder.binding).emptyText.setText(model.getName());
                RecyclerView recyclerView2;

                // With totals, a new adapter fills the secondary list; without them, the list's
                // adapter is cleared and the list hidden, so a recycled holder never keeps the
                // previous section's totals.
                if (!CommonUtils.isListEmpty(model.getTotalMoneyModels())) {
                    ((DualListBinding) viewHolder.binding).secondaryList.setVisibility(View.VISIBLE);

                    MultiTypeAdapter adapter = new MultiTypeAdapter(5);

                    ((DualListBinding) viewHolder.binding).secondaryList.setAdapter(adapter);
                    adapter.setItems(model.getTotalMoneyModels());
                } else {
                    recyclerView2 = ((DualListBinding) viewHolder.binding).secondaryList;
                    recyclerView2.setAdapter(null);
                    ((DualListBinding) viewHolder.binding).secondaryList.setVisibility(View.GONE);
                }

                // The table gets its own FormSectionAdapter on each bind; when isListEmpty reports
                // the table list empty, the primary list is cleared and hidden the same way as the
                // totals.
                if (!CommonUtils.isListEmpty(model.getTaskDetailFormTableModels())) {
                    FormSectionAdapter adapter2 = new FormSectionAdapter();
                    adapter2.layoutMode = 1;

                    // Binder keys are crossed with delegate types: key 0 maps to the two-text row
                    // (type 1) and key 1 to the file list (type 0), matching the listener below.
                    adapter2.registerBinder(0, new TableRowDelegate(adapter2, 1));
                    adapter2.registerBinder(1, new TableRowDelegate(adapter2, 0));

                    // Picks the row key of each cell: file cells (FileUpload) get the titled
                    // file list (key 1), all others the two-text row (key 0).
                    adapter2.listener = (pos, cells) -> "FileUpload".equals(((TaskDetailFormTableModel) cells.get(pos)).getTypeName()) ? 1 : 0;

                    ((DualListBinding) viewHolder.binding).primaryList.setAdapter(adapter2);
                    adapter2.setItems(model.getTaskDetailFormTableModels());

                    ((DualListBinding) viewHolder.binding).primaryList.setVisibility(View.VISIBLE);
                    // Copied after setItems, which works because TableRowDelegate reads
                    // filterListener only when a file is tapped; it copies the owner's current
                    // callback, so a later change on the owner reaches this table only after the
                    // row binds again.
                    adapter2.filterListener = owner.filterListener;
                } else {
                    recyclerView2 = ((DualListBinding) viewHolder.binding).primaryList;
                    recyclerView2.setAdapter(null);
                    ((DualListBinding) viewHolder.binding).primaryList.setVisibility(View.GONE);
                }

                break;
            }
            case 1: {
                BindingViewHolder viewHolder2 = (BindingViewHolder) holder;
                TaskDetailFormModel model2 = (TaskDetailFormModel) item;

                ((ItemSpacedListBinding) viewHolder2.binding).titleText.setText(model2.getName());
                // A new file adapter on each bind keeps a recycled holder from showing another
                // section's files; taps forward the section model and the tapped file to the
                // owner's listener if one is set.
                MultiTypeAdapter adapter3 = new MultiTypeAdapter(14);

                ((ItemSpacedListBinding) viewHolder2.binding).listView.setAdapter(adapter3);
                adapter3.setItems(model2.getTaskDetailFormFileModels());

                adapter3.clickListener = (pos, item2) -> {
                    if (owner.filterListener != null) {
                        owner.filterListener.onCallback(model2, item2);
                    }
                };
                break;
            }
            default: {
                BindingViewHolder viewHolder3 = (BindingViewHolder) holder;
                TaskDetailFormModel model3 = (TaskDetailFormModel) item;

                ((ItemTextPairBinding) viewHolder3.binding).labelText.setText(model3.getName());
                // Label and value rows show the section's own name and value, unlike type 0, which
                // puts the name above nested lists.
                TextView valueText = ((ItemTextPairBinding) viewHolder3.binding).valueText;
                valueText.setText(model3.getValue());

                // The color string must be in a form Color.parseColor accepts, such as #00AA00;
                // without one the value falls back to the default color resource.
                if (model3.getColor() != null) {
                    valueText.setTextColor(Color.parseColor(model3.getColor()));
                } else {
                    valueText.setTextColor(owner.getContext().getColor(2131034122));
                }
            }
        }
    }
}
