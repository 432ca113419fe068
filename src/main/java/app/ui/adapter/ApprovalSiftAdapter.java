/*
 * Renders a list of selectable filter labels for a RecyclerView. Each row shows its model's list
 * title. The row whose position equals selectedIndex gets white text and one background drawable,
 * and all other rows get dark text and another. selectedIndex is read only while binding, so a new
 * value shows only on rows that are bound again.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FrameTextItemBinding;
import app.push.ViewFinder;
import app.quickadapter.AdapterDelegate;
import app.ui.holder.BindingViewHolder;
import com.brarelio.SmartMO.R;
import com.brarelio.SmartMO.model.ApprovalCenterSiftModel;

public final class ApprovalSiftAdapter extends AdapterDelegate {
    /**
     * Starts at 0 by Java default, so the first row is highlighted until another index is
     * assigned.
     */
    public int selectedIndex;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position, Object item) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        ApprovalCenterSiftModel model = (ApprovalCenterSiftModel) item;
        ((FrameTextItemBinding) holder.binding).label.setText(model.getListTitle());
        FrameTextItemBinding binding = (FrameTextItemBinding) holder.binding;
        // Both branches set the color and the background because holders are recycled; a row once
        // bound as selected would otherwise keep the white style at another position.
        if (selectedIndex == position) {
            binding.label.setTextColor(getContext().getColor(R.color.white));
            binding.rootView.setBackground(getContext().getDrawable(2131034296));
        } else {
            binding.label.setTextColor(getContext().getColor(R.color.color_FF142337));
            binding.rootView.setBackground(getContext().getDrawable(2131035009));
        }
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.frame_text_item, parent, false);

        int resId = R.id.label;
        TextView label = (TextView) ViewFinder.findView(inflate, R.id.label);

        if (label != null) {
            // Assumes the layout's root is a FrameLayout; the cast fails otherwise.
            FrameLayout root = (FrameLayout) inflate;
            FrameTextItemBinding binding = new FrameTextItemBinding(root, label);
            BindingViewHolder holder = new BindingViewHolder(root);
            holder.binding = binding;
            return holder;
        }

        String missingId = inflate.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
