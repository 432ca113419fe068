/*
 * Displays a form item as a single text label. createViewHolder inflates the row and wraps its
 * only TextView in a LabelRowBinding, throwing with the resource name if that view is absent.
 * bindViewHolder fills the label from the model's value, falls back to the placeholder and then to
 * empty text, and colors it from the props.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.LabelRowBinding;
import app.push.ViewFinder;
import app.ui.delegate.ItemBinder;

import com.brarelio.SmartMO.R;

public final class TextItemDelegate implements ItemBinder {

    public final FormItemsAdapter host;

    public TextItemDelegate(FormItemsAdapter formHost) {
        this.host = formHost;
    }

    @Override
    public final app.binding.BindingViewHolder createViewHolder(Context context, ViewGroup parent) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_form_pager_single_view, parent, false);
        // The row has only one child view to check, so the lookup needs no labelled block.
        TextView labelTextView = (TextView) ViewFinder.findChildViewById(view, R.id.textview);

        if (labelTextView == null) {
            String missingId = view.getResources().getResourceName(R.id.textview);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The layout's root must be a LinearLayout, or this cast throws.
        LinearLayout rootView = (LinearLayout) view;
        LabelRowBinding binding = new LabelRowBinding(rootView, labelTextView);
        app.binding.BindingViewHolder holder = new app.binding.BindingViewHolder(rootView);
        holder.binding = binding;
        return holder;
    }

    @Override
    public final void bindViewHolder(androidx.recyclerview.widget.t0_2 holder, int position, Object object) {

        app.binding.BindingViewHolder viewHolder = (app.binding.BindingViewHolder) holder;
        com.brarelio.SmartMO.model.FormItemsModel model = (com.brarelio.SmartMO.model.FormItemsModel) object;

        String placeholder = (String) model.getProps().getPlaceholder();
        String color = model.getProps().getColor();

        // Fallback order: a non-empty String value wins, then the placeholder, then empty text.
        // For example, an Integer value of 42 is not a String, so the placeholder is shown
        // instead. Text is set in every branch because holders are recycled.
        if (model.getValue() instanceof String && !TextUtils.isEmpty((String) model.getValue())) {
            ((LabelRowBinding) viewHolder.binding).label.setText(String.valueOf(model.getValue()));
        } else if (!TextUtils.isEmpty(placeholder)) {
            ((LabelRowBinding) viewHolder.binding).label.setText(placeholder);
        } else {
            ((LabelRowBinding) viewHolder.binding).label.setText("");
        }

        // A non-empty color is parsed with Color.parseColor, which throws IllegalArgumentException
        // for a string it cannot read; a null or empty color uses the black33 resource.
        if (!TextUtils.isEmpty(color)) {
            ((LabelRowBinding) viewHolder.binding).label.setTextColor(Color.parseColor(color));
        } else {
            ((LabelRowBinding) viewHolder.binding).label.setTextColor(host.getContext().getColor(R.color.black33));
        }
    }
}
