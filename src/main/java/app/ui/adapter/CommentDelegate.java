/*
 * Binds one assessor comment into an icon-and-two-lines row: the avatar loaded by Glide, the
 * assessment time as the title and "name:comment" as the subtitle.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.base.AdapterDelegate;
import app.binding.ItemIconLabelBinding;
import app.holder.BindingViewHolder;
import app.util.CommonUtils;
import com.bumptech.glide.Glide;
import com.brarelio.SmartMO.R;
import com.brarelio.SmartMO.model.PerformanceDetailModel;

// 评论项
public final class CommentDelegate extends AdapterDelegate {

    @Override
    public final RecyclerView.ViewHolder createBinding(Context context, ViewGroup parent, int viewType) {
        // ItemIconLabelBinding wraps the inflated views, and the holder keeps it so bindItem can
        // cast back to it without looking the views up again.
        final var binding = ItemIconLabelBinding.inflate(LayoutInflater.from(context), parent);
        final var holder = new BindingViewHolder(binding.root);
        holder.binding = binding;
        return holder;
    }

    @Override
    public final void bindItem(RecyclerView.ViewHolder viewHolder, int position, Object o) {
        final var holder = (BindingViewHolder) viewHolder;
        final var model = (PerformanceDetailModel.WeightsBean.CommentsBean) o;
        // With a null item nothing is bound.
        if (model != null) {
            var context = getContext();
            // The avatar path is made absolute first; ic_working_time shows until the image loads.
            Glide.with(context).load(CommonUtils.toAbsoluteUrl(model.getAssessorAvatar()))
                    .placeholder(R.mipmap.ic_working_time)
                    .into(((ItemIconLabelBinding) holder.binding).iconImage);
            final var binding = (ItemIconLabelBinding) holder.binding;
            binding.titleText.setText(model.getAssessorTime());
            // A null or empty comment leaves just "name:", so the colon always appears.
            binding.subtitleText.setText(model.getAssessorName() + ":" + (!TextUtils.isEmpty(model.getComments()) ? model.getComments() : ""));
        }
    }
}
