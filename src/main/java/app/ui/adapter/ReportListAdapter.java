/*
 * Shows report rows in a RecyclerView. onCreateViewHolder inflates report_item_layout and keeps
 * its six views in a ReportItemBinding on the holder. onBindViewHolder fills those views from one
 * report row value and loads the avatar with Glide.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ReportItemBinding;
import app.push.ViewFinder;
import app.ui.holder.BindingViewHolder;
import app.ui.list.AdapterDelegate;
import app.util.CommonUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.brarelio.SmartMO.R;
import com.brarelio.SmartMO.model.ReportListModel;

public final class ReportListAdapter extends AdapterDelegate {
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int position) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.report_item_layout, parent, false);
        // id always holds the ID of the view being looked up, so a missing child ends the nested
        // checks with that ID and the exception names it. For example, the submit time view is
        // named when only the avatar is found.
        int id = R.id.avatar;
        ImageView avatar = (ImageView) ViewFinder.findChildViewById(root, id);
        if (avatar != null) {
            id = R.id.submit_time;
            TextView submitTime = (TextView) ViewFinder.findChildViewById(root, id);
            if (submitTime != null) {
                id = R.id.text_view;
                TextView report = (TextView) ViewFinder.findChildViewById(root, id);
                if (report != null) {
                    id = R.id.text_view1;
                    TextView name = (TextView) ViewFinder.findChildViewById(root, id);
                    if (name != null) {
                        id = R.id.text_view2;
                        TextView approverName = (TextView) ViewFinder.findChildViewById(root, id);
                        if (approverName != null) {
                            id = R.id.text_view3;
                            TextView approverDepartment = (TextView) ViewFinder.findChildViewById(root, id);
                            if (approverDepartment != null) {
                                ReportItemBinding binding = new ReportItemBinding((LinearLayout) root, avatar, submitTime, report, name, approverName, approverDepartment);
                                // The holder is built on the same root the binding wraps, so later
                                // binds reach every view through holder.binding without further
                                // lookups.
                                BindingViewHolder holder = new BindingViewHolder((LinearLayout) root);
                                holder.binding = binding;
                                return holder;
                            }
                        }
                    }
                }
            }
        }
        String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, Object item) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        ReportListModel.ReportListModelRow.ReportListModelRowValue model = (ReportListModel.ReportListModelRow.ReportListModelRowValue) item;
        ReportItemBinding binding = (ReportItemBinding) holder.binding;
        // Title and submit time are always set. The three secondary titles are cleared when they
        // are empty.
        binding.report.setText(model.getTitle());
        // Holders are recycled, so an empty title must still overwrite the text; otherwise the
        // previous report's name or approver would stay visible.
        if (!TextUtils.isEmpty(model.getTitle1())) {
            ((ReportItemBinding) holder.binding).name.setText(model.getTitle1());
        } else {
            ((ReportItemBinding) holder.binding).name.setText("");
        }
        if (!TextUtils.isEmpty(model.getTitle2())) {
            ((ReportItemBinding) holder.binding).approverName.setText(model.getTitle2());
        } else {
            ((ReportItemBinding) holder.binding).approverName.setText("");
        }
        if (!TextUtils.isEmpty(model.getTitle3())) {
            ((ReportItemBinding) holder.binding).approverDepartment.setText(model.getTitle3());
        } else {
            ((ReportItemBinding) holder.binding).approverDepartment.setText("");
        }
        ((ReportItemBinding) holder.binding).submitTime.setText(model.getSubmitTime());

        // The Context comes from the delegate base class, and Glide ties the request to its
        // lifecycle.
        Context context = getContext();
        String avatarUrl = model.getAvatar();
        // The stored avatar path is made absolute first, and the default letter icon shows until
        // the image loads. Calling into on a recycled ImageView replaces any earlier request for
        // that view, so a late image from the previous row does not land here.
        RequestBuilder glideRequest = Glide.with(context).load(CommonUtils.toAbsoluteUrl(avatarUrl)).placeholder(R.drawable.icon_iv_default_letter);
        glideRequest.into(binding.avatar);
    }
}
