/*
 * Renders one row for each task detail entry in a nested list, and DetailCardAdapter's case 4
 * creates one of these adapters for each row it binds. createViewHolder inflates a single layout,
 * checks its required children in a fixed order, and reports the first missing one by its resource
 * name. bindViewHolder reads the entry's decision code three times, once each for the label, the
 * label color and the status icon. It then shows or hides the delegate and comment texts, builds a
 * nested adapter for the file and image attachments, and finally hides the attachment container
 * when nothing inside it is visible. The image spacing decoration is kept in a field and shared by
 * every row this instance binds.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brarelio.SmartMO.model.TaskDetailModel;

import app.binding.TaskDetailBinding2;
import app.push.ViewFinder;
import app.ui.base.AdapterDelegate;
import app.ui.decoration.SpaceItemDecoration;
import app.ui.holder.BindingViewHolder;
import app.util.CommonUtils;

public final class TaskDetailAdapter extends AdapterDelegate {

    /**
     * Created on the first row that has images, then reused for all later rows of this adapter.
     */
    public SpaceItemDecoration spaceDecoration;
    public androidx.fragment.app.v_2 clickListener;

    @Override
    public final RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(2131427498, parent, false);
        // missingId is updated before each lookup, so the throw at the end names the first child
        // the layout lacks.
        int missingId = 2131230851;
        ImageView avatarImage = (ImageView) ViewFinder.findChildViewById(view, 2131230851);
        if (avatarImage != null) {
            missingId = 2131231137;
            ImageView statusIcon = (ImageView) ViewFinder.findChildViewById(view, 2131231137);
            if (statusIcon != null) {
                missingId = 2131231145;
                // This child is required by the check but not kept, because the binding does not
                // take it as an argument.
                if ((LinearLayout) ViewFinder.findChildViewById(view, 2131231145) != null) {
                    missingId = 2131231144;
                    LinearLayout attachmentContainer = (LinearLayout) ViewFinder.findChildViewById(view, 2131231144);
                    if (attachmentContainer != null) {
                        missingId = 2131231325;
                        TextView assigneeName = (TextView) ViewFinder.findChildViewById(view, 2131231325);
                        if (assigneeName != null) {
                            missingId = 2131231435;
                            RecyclerView fileList = (RecyclerView) ViewFinder.findChildViewById(view, 2131231435);
                            if (fileList != null) {
                                missingId = 2131231439;
                                RecyclerView imageList = (RecyclerView) ViewFinder.findChildViewById(view, 2131231439);
                                if (imageList != null) {
                                    missingId = 2131231596;
                                    TextView endTimeText = (TextView) ViewFinder.findChildViewById(view, 2131231596);
                                    if (endTimeText != null) {
                                        missingId = 2131231638;
                                        TextView firstCommentText = (TextView) ViewFinder.findChildViewById(view, 2131231638);
                                        if (firstCommentText != null) {
                                            missingId = 2131231643;
                                            TextView delegateText = (TextView) ViewFinder.findChildViewById(view, 2131231643);
                                            if (delegateText != null) {
                                                missingId = 2131231677;
                                                TextView decisionText = (TextView) ViewFinder.findChildViewById(view, 2131231677);
                                                if (decisionText != null) {
                                                    // The layout's root must be a ConstraintLayout, or
                                                    // this cast throws ClassCastException.
                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                    TaskDetailBinding2 binding = new TaskDetailBinding2(root, avatarImage, statusIcon,
                                                            attachmentContainer, assigneeName, fileList, imageList, endTimeText,
                                                            firstCommentText, delegateText, decisionText);
                                                    BindingViewHolder<TaskDetailBinding2> holder = new BindingViewHolder<>(root);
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
        // Reached only through a failed lookup. getResourceName turns missingId into a readable
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, int position, Object item1) {
        BindingViewHolder<TaskDetailBinding2> viewHolder = (BindingViewHolder<TaskDetailBinding2>) holder;
        TaskDetailModel.DetailVOArrayList item = (TaskDetailModel.DetailVOArrayList) item1;


        // Load avatar image using Glide
        Glide.with(getContext())
                .load(CommonUtils.toAbsoluteUrl(item.getAssigneeAvatar()))
                .placeholder(2131558601)
                .into(viewHolder.binding.avatarImage);

        // Set assignee name
        viewHolder.binding.assigneeName.setText(item.getAssigneeName());

        // Set evaluation text and color
        String evaluationText = "";
        String decision = item.getDecision();
        // A null decision leaves evaluationText as "", which hides the label below.
        if (decision != null) {
            switch (decision) {
                case "2":
                    evaluationText = getContext().getString(2131689926);
                    break;
                case "5":
                    evaluationText = getContext().getString(2131689514);
                    break;
                case "6":
                    evaluationText = getContext().getString(2131689913);
                    break;
                case "7":
                    evaluationText = getContext().getString(2131689538);
                    break;
                case "8":
                    evaluationText = getContext().getString(2131689989);
                    break;
                case "9":
                    evaluationText = getContext().getString(2131689966);
                    break;
                case "10":
                    evaluationText = getContext().getString(2131689634);
                    break;
                case "11":
                    evaluationText = getContext().getString(2131689614);
                    break;
                case "12":
                    evaluationText = getContext().getString(2131689592);
                    break;
                case "13":
                    evaluationText = getContext().getString(2131689673);
                    break;
                case "14":
                    evaluationText = getContext().getString(2131689573);
                    break;
                case "15":
                    evaluationText = getContext().getString(2131689574);
                    break;
                // Codes without a label, such as "1", "3" or "4", map to "" and hide the label.
                default:
                    evaluationText = "";
                    break;
            }
        }

        // The label and its color are set only for the codes mapped above. Otherwise the view is
        // hidden, so a recycled holder does not keep the old text.
        if (!TextUtils.isEmpty(evaluationText)) {
            viewHolder.binding.decisionText.setVisibility(View.VISIBLE);
            viewHolder.binding.decisionText.setText(evaluationText);
            // The color switch reads the decision again and groups several codes under one color.
            // For example, "9" gets the same color as "5", "12" and "13".
            String colorDecision = item.getDecision();
            int color;
            if (colorDecision == null) {
                color = getContext().getColor(2131034177);
            } else {
                switch (colorDecision) {
                    case "2":
                    case "7":
                    case "8":
                    case "10":
                        color = getContext().getColor(2131034141);
                        break;
                    case "5":
                    case "9":
                    case "12":
                    case "13":
                        color = getContext().getColor(2131034113);
                        break;
                    case "6":
                        color = getContext().getColor(2131034299);
                        break;
                    case "11":
                        color = getContext().getColor(2131034127);
                        break;
                    case "14":
                    case "15":
                        color = getContext().getColor(2131034310);
                        break;
                    default:
                        color = getContext().getColor(2131034177);
                        break;
                }
            }
            viewHolder.binding.decisionText.setTextColor(color);
        } else {
            viewHolder.binding.decisionText.setVisibility(View.GONE);
        }

        // Set delegate name if available
        if (!TextUtils.isEmpty(item.getDelegateToName())) {
            viewHolder.binding.delegateText.setVisibility(View.VISIBLE);
            viewHolder.binding.delegateText.setText(item.getDelegateToName());
        } else {
            viewHolder.binding.delegateText.setVisibility(View.GONE);
        }

        // Set first comment if available
        if (!TextUtils.isEmpty(item.getFirstComment())) {
            viewHolder.binding.firstCommentText.setVisibility(View.VISIBLE);
            viewHolder.binding.firstCommentText.setText(item.getFirstComment());
        } else {
            viewHolder.binding.firstCommentText.setVisibility(View.GONE);
        }

        // Set end time
        viewHolder.binding.endTimeText.setText(item.getEndTime());

        String iconDecision = item.getDecision();
        viewHolder.binding.statusIcon.setImageDrawable(
                iconDecision == null ? null : switch (iconDecision) {
                    case "2" -> getContext().getDrawable(2131558595);
                    case "5", "9", "12" -> getContext().getDrawable(2131558587);
                    case "6" -> getContext().getDrawable(2131558593);
                    case "7" -> getContext().getDrawable(2131558589);
                    case "8" -> getContext().getDrawable(2131558596);
                    case "10" -> getContext().getDrawable(2131558590);
                    case "11" -> getContext().getDrawable(2131558592);
                    default -> null;
                }
        );

        // Set file attachments
        if (CommonUtils.isListEmpty(item.getFileAttachmentVOList())) {
            // Detaching the adapter and hiding the list keeps a recycled holder from showing the
            // previous row's files.
            viewHolder.binding.fileList.setAdapter(null);
            viewHolder.binding.fileList.setVisibility(View.GONE);
        } else {
            final MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(14);
            viewHolder.binding.fileList.setAdapter(multiTypeAdapter);
            viewHolder.binding.fileList.setVisibility(View.VISIBLE);
            multiTypeAdapter.setItems(item.getFileAttachmentVOList());
            // The click listener captures this entry, so a tap on a file can be resolved against
            // the row's own attachments.
            multiTypeAdapter.itemClickListener = new TaskFileClickListener(this, item);
        }

        // Set image attachments
        if (CommonUtils.isListEmpty(item.getImageAttachmentVOList())) {
            viewHolder.binding.imageList.setVisibility(View.GONE);
            viewHolder.binding.imageList.setAdapter(null);
        } else {
            final MultiTypeAdapter imageAdapter = new MultiTypeAdapter(15);
            // Built lazily on the first image row, using 4 dp converted to pixels for both spacing
            // arguments.
            if (spaceDecoration == null) {
                spaceDecoration = new SpaceItemDecoration(3, CommonUtils.dpToPx(getContext(), 4.0F), CommonUtils.dpToPx(getContext(), 4.0F));
            }
            // Removing before adding keeps the shared decoration attached at most once, so
            // rebinding a recycled holder never applies its offsets twice.
            viewHolder.binding.imageList.removeItemDecoration(spaceDecoration);
            viewHolder.binding.imageList.addItemDecoration(spaceDecoration);
            viewHolder.binding.imageList.setVisibility(View.VISIBLE);
            viewHolder.binding.imageList.setAdapter(imageAdapter);
            imageAdapter.setItems(item.getImageAttachmentVOList());
            // The image list gets its own listener type, which also captures the entry.
            imageAdapter.itemClickListener = new BoundedTaskFileClickListener(this, item);
        }

        // Set visibility of the attachment container
        if (viewHolder.binding.imageList.getVisibility() == View.GONE &&
                viewHolder.binding.fileList.getVisibility() == View.GONE &&
                viewHolder.binding.firstCommentText.getVisibility() == View.GONE) {
            viewHolder.binding.attachmentContainer.setVisibility(View.GONE);
        } else {
            viewHolder.binding.attachmentContainer.setVisibility(View.VISIBLE);
        }
    }


}
