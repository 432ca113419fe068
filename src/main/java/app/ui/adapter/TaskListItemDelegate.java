/*
 * Builds and fills one task-list row per TaskListModel.Records. createViewHolder inflates the row
 * layout and checks twenty child views in a fixed order, throwing on the first one absent. It
 * binds fourteen of them, with the root, into a TaskListItemBinding stored on the holder.
 * bindViewHolder writes the name, icons, time, user, status styling and six side texts. It then
 * picks which of the two action bars to show from the showActions flag and the record's current
 * node. The context and showActions fields are public and set from outside; status styling reads
 * context, while image loading uses getContext().
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brarelio.SmartMO.model.TaskListModel;

import app.binding.TaskListItemBinding;
import app.push.ViewFinder;
import app.util.CommonUtils;

import baseadapter.AdapterDelegate;
import viewholder.BindingViewHolder;

import java.util.Objects;

public final class TaskListItemDelegate extends AdapterDelegate<TaskListModel.Records, BindingViewHolder> {

    /**
     * Read only by the status text, colour and background helpers; it is separate from
     * getContext(), which the image loads use.
     */
    public Context context;
    /**
     * When false, both action bars are hidden on every row whatever the current node is; it
     * defaults to false.
     */
    public boolean showActions;

    /** 布局 */
    @Override
    public BindingViewHolder createViewHolder(Context context, ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(2131427508, parent, false);
        // missingId is moved forward before each lookup, so when a check fails control skips the
        // rest of the nesting and the message after it names that view; e.g. a missing status text
        // leaves missingId at the status text's ID.
        int missingId = 2131231138;
        ImageView icon = (ImageView) ViewFinder.findChildViewById(view, 2131231138);
        if (icon != null) {
            missingId = 2131231139;
            ImageView userAvatar = (ImageView) ViewFinder.findChildViewById(view, 2131231139);
            if (userAvatar != null) {
                missingId = 2131231145;
                // This check and five others further down the chain only confirm that a view
                // exists; their results are not stored in the binding.
                if ((LinearLayout) ViewFinder.findChildViewById(view, 2131231145) != null) {
                    missingId = 2131231146;
                    if ((LinearLayout) ViewFinder.findChildViewById(view, 2131231146) != null) {
                        missingId = 2131231147;
                        if ((LinearLayout) ViewFinder.findChildViewById(view, 2131231147) != null) {
                            missingId = 2131231186;
                            LinearLayout approvalAction = (LinearLayout) ViewFinder.findChildViewById(view, 2131231186);
                            if (approvalAction != null) {
                                missingId = 2131231213;
                                LinearLayout taskAction = (LinearLayout) ViewFinder.findChildViewById(view, 2131231213);
                                if (taskAction != null) {
                                    missingId = 2131231632;
                                    if ((TextView) ViewFinder.findChildViewById(view, 2131231632) != null) {
                                        missingId = 2131231654;
                                        TextView leftTv1 = (TextView) ViewFinder.findChildViewById(view, 2131231654);
                                        if (leftTv1 != null) {
                                            missingId = 2131231655;
                                            TextView leftTv2 = (TextView) ViewFinder.findChildViewById(view, 2131231655);
                                            if (leftTv2 != null) {
                                                missingId = 2131231656;
                                                TextView leftTv3 = (TextView) ViewFinder.findChildViewById(view, 2131231656);
                                                if (leftTv3 != null) {
                                                    missingId = 2131231667;
                                                    if ((TextView) ViewFinder.findChildViewById(view, 2131231667) != null) {
                                                        missingId = 2131231668;
                                                        TextView rightTv1 = (TextView) ViewFinder.findChildViewById(view, 2131231668);
                                                        if (rightTv1 != null) {
                                                            missingId = 2131231669;
                                                            TextView rightTv2 = (TextView) ViewFinder.findChildViewById(view, 2131231669);
                                                            if (rightTv2 != null) {
                                                                missingId = 2131231670;
                                                                TextView rightTv3 = (TextView) ViewFinder.findChildViewById(view, 2131231670);
                                                                if (rightTv3 != null) {
                                                                    missingId = 2131231677;
                                                                    TextView statusText = (TextView) ViewFinder.findChildViewById(view, 2131231677);
                                                                    if (statusText != null) {
                                                                        missingId = 2131231679;
                                                                        if ((TextView) ViewFinder.findChildViewById(view, 2131231679) != null) {
                                                                            missingId = 2131231681;
                                                                            TextView listTime = (TextView) ViewFinder.findChildViewById(view, 2131231681);
                                                                            if (listTime != null) {
                                                                                missingId = 2131231682;
                                                                                TextView title = (TextView) ViewFinder.findChildViewById(view, 2131231682);
                                                                                if (title != null) {
                                                                                    missingId = 2131231685;
                                                                                    TextView userName = (TextView) ViewFinder.findChildViewById(view, 2131231685);
                                                                                    if (userName != null) {
                                                                                        LinearLayout root = (LinearLayout) view;
                                                                                        // Arguments are positional, so this order has to
                                                                                        // follow the binding constructor's parameter order.
                                                                                        // Swapping two of the same type, such as leftTv1 and
                                                                                        // rightTv1, would still compile but put text in the
                                                                                        // wrong place.
                                                                                        TaskListItemBinding binding = new TaskListItemBinding(root, icon, userAvatar,
                                                                                                approvalAction, taskAction, leftTv1, leftTv2, leftTv3,
                                                                                                rightTv1, rightTv2, rightTv3, statusText, listTime,
                                                                                                title, userName);
                                                                                        BindingViewHolder holder = new BindingViewHolder(root);
                                                                                        holder.binding = binding;
                                                                                        return holder;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the saved ID into its
        // resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /** 数据绑定 */
    @Override
    public void bindViewHolder(BindingViewHolder holder, int position, TaskListModel.Records item) {
        TaskListItemBinding binding = (TaskListItemBinding) holder.binding;
        //名称
        binding.title.setText(item.getProcessDefinitionName());
        //图标
        String iconUrl = CommonUtils.toAbsoluteUrl(item.getIconUrl());
        // The icon URL is made absolute first; when the load fails, Glide shows the given error
        // drawable instead.
        Glide.with(getContext()).load(iconUrl).error(2131558601).into(binding.icon);
        //时间
        binding.listTime.setText(item.getListTime());
        //用户
        if (item.getUsers() != null) {
            binding.userName.setText(item.getUsers().getNickName());
            String userIconUrl = CommonUtils.toAbsoluteUrl(item.getUsers().getAvatar());
            Glide.with(getContext()).load(userIconUrl).error(2131558601).into(binding.userAvatar);
        } else {
            binding.userName.setText(null);
            Glide.with(getContext()).load((String) null).error(2131558601).into(binding.userAvatar);
        }
        //业务状态
        binding.statusText.setText(CommonUtils.getTaskTypeName(context,item.getBusinessStatus()));
        binding.statusText.setTextColor(CommonUtils.getTaskTypeColor(context,item.getBusinessStatus()));
        binding.statusText.setBackground(CommonUtils.getTaskTypeDrawable(context,item.getBusinessStatus()));
        //左、右TV
        binding.leftTv1.setText(item.getLeftTv1());
        binding.leftTv2.setText(item.getLeftTv2());
        binding.leftTv3.setText(item.getLeftTv3());
        binding.rightTv1.setText(item.getRightTv1());
        binding.rightTv2.setText(item.getRightTv2());
        binding.rightTv3.setText(item.getRightTv3());
        //仅查看列表不显示任务按钮
        if (item.getHandleDataVO().getCurrentNode() != null) {
            // TASK nodes show the task bar unless their action is BIZ_ONLY, and APPROVAL nodes
            // show the approval bar. Any other type, a BIZ_ONLY task or showActions false hides
            // both; e.g. showActions true with type TASK and action BIZ_ONLY gives no bar.
            if (showActions && Objects.equals(item.getHandleDataVO().getCurrentNode().getType(), "TASK")
                    && !Objects.equals(item.getHandleDataVO().getCurrentNode().getAction(), "BIZ_ONLY")) {
                binding.taskAction.setVisibility(View.VISIBLE);
                binding.approvalAction.setVisibility(View.GONE);
            } else if (showActions && Objects.equals(item.getHandleDataVO().getCurrentNode().getType(), "APPROVAL")) {
                binding.approvalAction.setVisibility(View.VISIBLE);
                binding.taskAction.setVisibility(View.GONE);
            } else {
                binding.taskAction.setVisibility(View.GONE);
                binding.approvalAction.setVisibility(View.GONE);
            }
        } else {
            binding.taskAction.setVisibility(View.GONE);
            binding.approvalAction.setVisibility(View.GONE);
        }
    }
}
