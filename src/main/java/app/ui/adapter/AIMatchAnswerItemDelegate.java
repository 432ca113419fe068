/*
 * Renders one list row per answer model as a single text label. createViewHolder inflates the row
 * layout, finds the label by ID and wraps both in a LabelOnlyBinding stored on the holder.
 * bindViewHolder later casts that binding back and writes the model's question name into the
 * label.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarelio.SmartMO.model.AIMatchAnswerModel;

import app.binding.LabelOnlyBinding;
import app.push.ViewFinder;

import baseadapter.AdapterDelegate;
import viewholder.BindingViewHolder;

public final class AIMatchAnswerItemDelegate extends AdapterDelegate<AIMatchAnswerModel, BindingViewHolder> {
    @Override
    public BindingViewHolder createViewHolder(Context context, ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(2131427513, parent, false);
        // The lookup fails fast: a layout without the label throws a NullPointerException naming
        // the missing resource, instead of failing later during binding.
        TextView label = (TextView) ViewFinder.findChildViewById(view, 2131231577);
        if (label == null) {
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(2131231577));
            throw new NullPointerException(message);
        }
        LinearLayout root = (LinearLayout) view;
        LabelOnlyBinding binding = new LabelOnlyBinding(root, label);
        BindingViewHolder holder =  new BindingViewHolder(root);
        holder.binding = binding;
        return holder;
    }

    @Override
    public void bindViewHolder(BindingViewHolder holder, int position, AIMatchAnswerModel model) {
        LabelOnlyBinding binding =  (LabelOnlyBinding) holder.binding;
        binding.label.setText(model.getQuestionName());
    }
}
