/*
 * Adapter delegate that renders one process step per row: an icon, the step name, a divider hidden
 * on the last row, and a flow layout of user tags. Each tag shows a user's name and an avatar
 * loaded with Glide, with its badge hidden.
 */
package app.ui.adapter;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.weather.request.BannerViewBinder;

import com.brarelio.SmartMO.model.PerformanceDetailModel;
import com.nex3z.flowlayout.FlowLayout;

import app.binding.FlowTagBinding;

import graphics.PathType;

import quickadapter.AdapterDelegate;

import app.util.CommonUtils;

import viewholder.BindingViewHolder;

import java.util.List;

public final class ProcessItemDelegate extends AdapterDelegate {
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // The binding is kept on the holder so onBindViewHolder can cast it back instead of
        // looking views up again.
        FlowTagBinding binding = FlowTagBinding.inflate(LayoutInflater.from(context), parent);
        BindingViewHolder viewHolder = new BindingViewHolder(binding.rootView);
        viewHolder.binding = binding;
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, Object obj) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        PerformanceDetailModel.ProcessBean element = (PerformanceDetailModel.ProcessBean) obj;
        // A null element leaves the recycled row's earlier contents untouched.
        if (element != null) {
            FlowTagBinding binding = (FlowTagBinding) holder.binding;
            binding.icon.setImageDrawable(PathType.getDrawable(getContext(), 2131558514));
            binding.label.setText(element.getName());
            // Compares the position with the adapter's item count; with 3 items the divider shows
            // at positions 0 and 1 and is hidden at 2.
            binding.divider.setVisibility(i == getItemCount() - 1 ? View.GONE : View.VISIBLE);
            FlowLayout flowLayout = binding.tagFlow;
            List<PerformanceDetailModel.ProcessBean.UserBean> userList = element.getUser();
            // Tags are cleared before refilling because a recycled row still holds the previous
            // step's tags; a null user list leaves the layout empty.
            flowLayout.removeAllViews();
            if (userList != null) {
                for (PerformanceDetailModel.ProcessBean.UserBean item : userList) {
                    // Each tag is inflated against the flow layout as parent and then added to it
                    // explicitly at the end of the loop.
                    BannerViewBinder tagBinding = BannerViewBinder.inflate(LayoutInflater.from(getContext()), flowLayout);
                    String userName = item.getName();
                    ((TextView) tagBinding.text).setText(userName);
                    ((ImageView) tagBinding.badge).setVisibility(View.GONE);
                    Context context = getContext();
                    // The avatar path is turned into an absolute URL before loading, and the
                    // placeholder image shows until Glide finishes.
                    String avatarUrl = CommonUtils.toAbsoluteUrl(item.getAvatar());
                    Glide.with(context).load(avatarUrl).placeholder(2131558601)
                            .into((ImageView) tagBinding.avatar);
                    flowLayout.addView((LinearLayout) tagBinding.root);
                }
            }
        }
    }
}
