/*
 * Binds the cells of one form table inside a task section, in one of two styles fixed by type: 0
 * is a titled list of attached files, and anything else is a value shown under its title. The
 * owning FormSectionAdapter supplies the Context for colors and the filterListener that file taps
 * are forwarded to. TaskDetailDelegate registers one delegate of each type on the same adapter and
 * picks between them per cell.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarelio.SmartMO.model.TaskDetailFormTableModel;

import base.ItemBinder;
import app.binding.ItemSpacedListBinding;
import app.binding.TwoTextBinding;
import holder.BindingViewHolder;
import app.push.ViewFinder;
import app.util.CommonUtils;

import java.math.BigDecimal;

public final class TableRowDelegate implements ItemBinder {

    /**
     * Read at bind time for its Context and at click time for filterListener.
     */
    public final FormSectionAdapter owner;
    public final int type;

    public TableRowDelegate(FormSectionAdapter adapter, int type) {
        this.type = type;
        owner = adapter;
    }

    @Override
    public BindingViewHolder createViewHolder(Context context, ViewGroup parent) {
        // Both methods switch on the same type, so each holder's binding class is the one
        // bindViewHolder casts to; type 0 inflates through ItemSpacedListBinding, and the other
        // type through a checked layout lookup.
        switch (this.type) {
            case 0: {
                ItemSpacedListBinding binding = ItemSpacedListBinding
                        .inflate(LayoutInflater.from(context), parent);

                BindingViewHolder viewHolder = new BindingViewHolder(binding.root);

                viewHolder.binding = binding;

                return viewHolder;
            }
            case 1:
            default: {
                View view = LayoutInflater.from(context)
                        .inflate(2131427505, parent, false);

                int missingId = 2131231549;
                TextView primaryText = (TextView) ViewFinder.findView(view, 2131231549);
                if (primaryText != null) {
                    missingId = 2131231599;
                    TextView secondaryText = (TextView) ViewFinder.findView(view, 2131231599);
                    if (secondaryText != null) {
                        LinearLayout root = (LinearLayout) view;
                        TwoTextBinding binding = new TwoTextBinding(root, primaryText, secondaryText);

                        BindingViewHolder viewHolder2 = new BindingViewHolder(root);

                        viewHolder2.binding = binding;

                        return viewHolder2;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
        }
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        switch(this.type) {
            case 0: {
                BindingViewHolder viewHolder2 = (BindingViewHolder) holder;
                TaskDetailFormTableModel model = (TaskDetailFormTableModel) item;

                ((ItemSpacedListBinding) viewHolder2.binding).titleText.setText(model.getTitle());
                ((ItemSpacedListBinding) viewHolder2.binding).titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11.0F);
                ((ItemSpacedListBinding) viewHolder2.binding).titleText.setTextColor(owner.getContext().getColor(2131034141));
                ((ItemSpacedListBinding) viewHolder2.binding).spacer.setVisibility(View.GONE);
                // Each bind makes a new inner adapter, so files from a previously bound cell never
                // linger in a recycled holder.
                MultiTypeAdapter adapter2 = new MultiTypeAdapter(16);

                ((ItemSpacedListBinding) viewHolder2.binding).listView.setAdapter(adapter2);
                adapter2.setItems(model.getTaskDetailFormFileModelList());
                // owner.filterListener is read when a file is tapped, not when the row binds, so a
                // listener set on the owner after setItems still receives the cell model and the
                // tapped file; with no listener the tap does nothing.
                adapter2.clickListener = (pos, item2) -> {
                    if (owner.filterListener != null) {
                        owner.filterListener.onCallback(model, item2);
                    }
                };
                break;
            }
            case 1:
            default: {
                BindingViewHolder viewHolder2 = (BindingViewHolder) holder;
                TaskDetailFormTableModel model = (TaskDetailFormTableModel) item;

                ((TwoTextBinding) viewHolder2.binding).secondaryText.setText(model.getTitle());

                // AmountInput values get a second line from CommonUtils.toChineseCurrency; if the
                // value does not parse as a BigDecimal, for example 12,50 or null, or the
                // conversion throws, the catch shows the raw value alone instead.
                if ("AmountInput".equals(model.getTypeName())) {
                    try {
                        ((TwoTextBinding) viewHolder2.binding).primaryText.setText(
                            model.getValue() + "\n" + CommonUtils.toChineseCurrency(new BigDecimal(model.getValue()))
                        );
                    } catch (Exception e) {
                        ((TwoTextBinding) viewHolder2.binding).primaryText.setText(model.getValue());
                    }
                } else {
                    ((TwoTextBinding) viewHolder2.binding).primaryText.setText(model.getValue());
                }

                // A non-null color string must be in a form Color.parseColor accepts, such as
                // #FF0000; without one the value uses the default color resource.
                if (model.getColor() != null) {
                    ((TwoTextBinding) viewHolder2.binding).primaryText
                                .setTextColor(Color.parseColor(model.getColor()));
                } else {
                    ((TwoTextBinding) viewHolder2.binding).primaryText
                                .setTextColor(owner.getContext().getColor(2131034122));
                }
            }
        }
    }
}
