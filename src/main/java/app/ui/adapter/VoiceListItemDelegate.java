/*
 * Renders voice list rows as an icon beside a sound name and marks the selected entry.
 * createViewHolder checks for the icon and title views and wraps them in an IconTextItemBinding.
 * bindViewHolder reads isSelection to show or hide the icon and switch the title colour.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarelio.SmartMO.model.VoiceListModel;

import app.binding.IconTextItemBinding;
import app.push.ViewFinder;

import baseadapter.AdapterDelegate;
import viewholder.BindingViewHolder;

public final class VoiceListItemDelegate extends AdapterDelegate<VoiceListModel.VoiceListValueModel, BindingViewHolder> {


    @Override
    public BindingViewHolder createViewHolder(Context context, ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(2131427511, parent, false);
        // missingId starts at the icon's ID and moves to the title's before that lookup, so the
        // exception names whichever view was absent first.
        int missingId = 2131231480;
        ImageView icon = (ImageView) ViewFinder.findChildViewById(view, 2131231480);
        if (icon != null) {
            missingId = 2131231599;
            TextView title = (TextView) ViewFinder.findChildViewById(view, 2131231599);
            if (title != null) {
                LinearLayout root = (LinearLayout) view;
                IconTextItemBinding binding = new IconTextItemBinding(root, icon, title);
                BindingViewHolder holder = new BindingViewHolder(root);
                holder.binding = binding;
                return holder;
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void bindViewHolder(BindingViewHolder holder, int position, VoiceListModel.VoiceListValueModel item) {
        IconTextItemBinding binding = (IconTextItemBinding) holder.binding;
        binding.title.setText(item.getSoundName());
        if (item.isSelection()) {
            binding.icon.setVisibility(View.VISIBLE);
            binding.title.setTextColor(getContext().getColor(2131034124));
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so unselected titles stay aligned
            // with the selected one. Both branches also reset the colour, because rows are
            // recycled.
            binding.icon.setVisibility(View.INVISIBLE);
            binding.title.setTextColor(getContext().getColor(2131034135));
        }
    }
}
