/*
 * Turns list items into RecyclerView rows for one fixed layout, chosen by the integer passed to
 * the constructor. onCreateViewHolder and onBindViewHolder both switch on that same value, so a
 * given instance always creates and fills the same kind of row. Creation inflates a layout, looks
 * up its child views by id, wraps them in a binding object stored on a BindingViewHolder, and
 * throws if a required child is absent. Binding casts that binding and the item back to the types
 * its case expects, then sets text, colors, visibility, sizes and images, loading remote images
 * through Glide. Values outside 0 to 17 use the default case in both methods.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.caverock.androidsvg.SVGImageView;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.brarelio.SmartMO.model.AIHotModel;
import com.brarelio.SmartMO.model.AIMatchAnswerModel;
import com.brarelio.SmartMO.model.CommonExpressionsModel;
import com.brarelio.SmartMO.model.MedalListModel;
import com.brarelio.SmartMO.model.OperateMoreModel;
import com.brarelio.SmartMO.model.PunchCardRecordModel;
import com.brarelio.SmartMO.model.ReleaseListModel;
import com.brarelio.SmartMO.model.ReportCommentModel;
import com.brarelio.SmartMO.model.ReportTemplateModel;
import com.brarelio.SmartMO.model.TaskDetailFormFileModel;
import com.brarelio.SmartMO.model.TotalMoneyModel;
import com.brarelio.SmartMO.model.WeatherListModel;
import com.brarelio.SmartMO.model.WorkItemModel;

import app.binding.CommonExpressionBinding;
import app.binding.WorkItemStatusBinding;
import app.binding.WorkItemBinding;
import app.binding.MedalBinding;
import app.binding.ItemMessageBinding;
import app.binding.ItemTwoLabelBinding;
import app.binding.ItemIconLabelBinding;
import app.binding.ItemConstraintTextBinding;
import app.binding.IconTitleBinding;
import app.binding.IconOnlyBinding;
import app.binding.IconLabelBinding;
import app.binding.TwoLabelBinding;
import app.binding.SvgInfoBinding;
import app.binding.IconTextRowBinding;
import app.binding.FrameTextBinding2;
import app.binding.IconTextCardBinding;

import app.push.ViewFinder;
import app.util.CommonUtils;
import holder.BindingViewHolder;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * Adapter that binds one of several item layouts; the layout is picked by the type given at construction.
 */
public final class MultiTypeAdapter extends quickadapter.AdapterDelegate {
    /**
     * Chooses the case in both methods; because it is final, the row built at creation is always
     * the one the bind step casts to.
     */
    public final int viewType;

    /**
     * Any int is accepted: 0 to 17 select a specific layout, and every other value selects the
     * default card layout in both creation and binding.
     */
    public MultiTypeAdapter(int type) {
        this.viewType = type;
    }

    /**
     * Each case casts viewHolder to BindingViewHolder, casts its binding to the class that the
     * same case number stored in onCreateViewHolder, and casts item to one model class. Items
     * given to this instance must therefore match that model, or the bind throws
     * ClassCastException. getContext() from the parent class supplies the context for resources
     * and Glide. Every branch ends in return, so no case falls through to the next.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, Object item) {
        switch (this.viewType) {
            case 0: {
                BindingViewHolder holder = (BindingViewHolder) viewHolder;
                AIHotModel model = (AIHotModel) item;
                ((IconTextRowBinding) holder.binding).label.setText(model.getApplicationName());
                Context context = getContext();
                // The icon path goes through CommonUtils.toAbsoluteUrl before Glide loads it into
                // the icon view; unlike most cases here, no placeholder is set.
                Glide.with(context).load(CommonUtils.toAbsoluteUrl(model.getIconUrl())).into(((IconTextRowBinding) holder.binding).icon);
                return;
            }
            case 1: {
                BindingViewHolder holder = (BindingViewHolder) viewHolder;
                // Only the question name is bound; this layout has no other view.
                AIMatchAnswerModel model = (AIMatchAnswerModel) item;
                ((FrameTextBinding2) holder.binding).label.setText(model.getQuestionName());
                return;
            }
            case 2: {
                BindingViewHolder holder = (BindingViewHolder) viewHolder;
                // The expression text is bound as given; unlike the other expression layout in
                // case 6, this one has no icon to toggle.
                CommonExpressionsModel model = (CommonExpressionsModel) item;
                ((CommonExpressionBinding) holder.binding).text.setText(model.getContent());
                return;
            }
            case 3: {
                BindingViewHolder holder = (BindingViewHolder) viewHolder;
                WorkItemModel model = (WorkItemModel) item;
                Context context = getContext();
                // Glide shows the placeholder drawable while the URL from toAbsoluteUrl loads, so
                // a recycled row does not keep an earlier item's icon during the load.
                Glide.with(context).load(CommonUtils.toAbsoluteUrl(model.getIconUrl())).placeholder(2131558601).into(((WorkItemStatusBinding) holder.binding).icon);
                WorkItemStatusBinding workItemStatusBinding = (WorkItemStatusBinding) holder.binding;
                workItemStatusBinding.titleText.setText(model.getFormName());
                // Both branches set text, color and background, so a recycled row never keeps the
                // other state's styling; the favorite branch passes null to remove the background
                // the other branch sets.
                if (model.isFavorite()) {
                    workItemStatusBinding.statusText.setText(2131689510);
                    workItemStatusBinding.statusText.setTextColor(getContext().getColor(2131034176));
                    workItemStatusBinding.statusText.setBackground(null);
                } else {
                    workItemStatusBinding.statusText.setText(2131689503);
                    workItemStatusBinding.statusText.setTextColor(getContext().getColor(2131034127));
                    workItemStatusBinding.statusText.setBackground(getContext().getDrawable(2131165339));
                }
                return;
            }
            case 4: {
                BindingViewHolder holder = (BindingViewHolder) viewHolder;
                WorkItemModel model = (WorkItemModel) item;
                ((WorkItemBinding) holder.binding).title.setText(model.getFormName());
                Context context = getContext();
                // Icon loading matches the previous case, but this layout binds only the title and
                // icon and has no status label.
                Glide.with(context).load(CommonUtils.toAbsoluteUrl(model.getIconUrl())).placeholder(2131558601).into(((WorkItemBinding) holder.binding).icon);
                return;
            }
            case 5: {
                BindingViewHolder holder = (BindingViewHolder) viewHolder;
                // The right label joins a string resource and the title with a hyphen. The left
                // label shows the amount as given, then three spaces, then
                // CommonUtils.toChineseCurrency applied to a BigDecimal built from that amount;
                // for an amount of 120.5 it starts with "120.5   " followed by the converted text.
                // A value that BigDecimal cannot parse or represent makes its constructor throw
                // during the bind.
                TotalMoneyModel model = (TotalMoneyModel) item;
                ((TwoLabelBinding) holder.binding).rightLabel.setText(getContext().getString(2131689927) + "-" + model.getTitle());
                ((TwoLabelBinding) holder.binding).leftLabel.setText(model.getTotalMoney() + "   " + CommonUtils.toChineseCurrency(new BigDecimal(model.getTotalMoney())));
                return;
            }
            case 6: {
                BindingViewHolder holder = (BindingViewHolder) viewHolder;
                // The icon is shown (0 is View.VISIBLE) only when getOperateFlag() equals the
                // string "0". Any other flag, including null since Objects.equals accepts it,
                // hides the icon with 8 (View.GONE). Setting visibility on every bind keeps
                // recycled rows correct.
                CommonExpressionsModel model = (CommonExpressionsModel) item;
                ((IconLabelBinding) holder.binding).label.setText(model.getContent());
                ((IconLabelBinding) holder.binding).icon.setVisibility(Objects.equals(model.getOperateFlag(), "0") ? 0 : 8);
                return;
            }
            case 7: {
                BindingViewHolder holder = (BindingViewHolder) viewHolder;
                MedalListModel model = (MedalListModel) item;
                Context context = getContext();
                Glide.with(context).load(CommonUtils.toAbsoluteUrl(model.getIconUrl())).placeholder(2131558601).into(((MedalBinding) holder.binding).icon);
                MedalBinding medalBinding = (MedalBinding) holder.binding;
                medalBinding.name.setText(model.getName());
                // The icon is 80dp square by default and 92dp square when getKey() equals "1"; a
                // null key keeps 80dp. Both sizes are assigned through fresh
                // LinearLayout.LayoutParams on every bind, so a recycled row that showed a larger
                // medal shrinks back.
                int width = CommonUtils.dpToPx(getContext(), 80.0f);
                int height = CommonUtils.dpToPx(getContext(), 80.0f);
                if (Objects.equals(model.getKey(), "1")) {
                    width = CommonUtils.dpToPx(getContext(), 92.0f);
                    height = CommonUtils.dpToPx(getContext(), 92.0f);
                }
                medalBinding.icon.setLayoutParams(new LinearLayout.LayoutParams(width, height));
                return;
            }
            case 8: {
                BindingViewHolder holder = (BindingViewHolder) viewHolder;
                OperateMoreModel model = (OperateMoreModel) item;
                // getTitle() holds a string resource id as an Integer: one specific id gets one
                // text color and every other id gets the other. Objects.equals compares the boxed
                // values, not their identity. setText then unboxes the same id, so a null title
                // throws there. getIcon() is used as a drawable resource id.
                if (Objects.equals(model.getTitle(), Integer.valueOf(2131689509))) {
                    ((IconTitleBinding) holder.binding).title.setTextColor(getContext().getColor(2131034128));
                } else {
                    ((IconTitleBinding) holder.binding).title.setTextColor(getContext().getColor(2131034122));
                }
                ((IconTitleBinding) holder.binding).title.setText(model.getTitle().intValue());
                ((IconTitleBinding) holder.binding).icon.setImageDrawable(getContext().getDrawable(model.getIcon()));
                return;
            }
            case 9: {
                BindingViewHolder holder = (BindingViewHolder) viewHolder;
                MedalListModel model = (MedalListModel) item;
                Context context = getContext();
                // Only the medal image is bound in this icon-only layout, with the same
                // placeholder as the other medal layout.
                Glide.with(context).load(CommonUtils.toAbsoluteUrl(model.getIconUrl())).placeholder(2131558601).into(((IconOnlyBinding) holder.binding).icon);
                return;
            }
            case 10: {
                BindingViewHolder holder = (BindingViewHolder) viewHolder;
                // The message is the clock time followed directly by a string resource; no
                // separator is added here.
                PunchCardRecordModel model = (PunchCardRecordModel) item;
                ((ItemMessageBinding) holder.binding).messageText.setText(model.getClockTime() + getContext().getString(2131689719));
                return;
            }
            case 11: {
                BindingViewHolder holder = (BindingViewHolder) viewHolder;
                // Title and publish time go into the two labels exactly as returned; this case
                // does no formatting.
                ReleaseListModel model = (ReleaseListModel) item;
                ((ItemTwoLabelBinding) holder.binding).titleText.setText(model.getNoticeTitle());
                ((ItemTwoLabelBinding) holder.binding).subtitleText.setText(model.getPublishTime());
                return;
            }
            case 12: {
                BindingViewHolder holder = (BindingViewHolder) viewHolder;
                ReportCommentModel model = (ReportCommentModel) item;
                Context context = getContext();
                // The avatar URL loads with a placeholder. The subtitle joins username and comment
                // with a colon, so username "user" and comment "done" read "user:done"; through
                // string concatenation a null part appears as the text "null".
                Glide.with(context).load(CommonUtils.toAbsoluteUrl(model.getAvatar())).placeholder(2131558601).into(((ItemIconLabelBinding) holder.binding).iconImage);
                ItemIconLabelBinding itemIconLabelBinding = (ItemIconLabelBinding) holder.binding;
                itemIconLabelBinding.titleText.setText(model.getCreateTime());
                itemIconLabelBinding.subtitleText.setText(model.getUsername() + ":" + model.getComment());
                return;
            }
            case 13: {
                BindingViewHolder holder = (BindingViewHolder) viewHolder;
                ReportTemplateModel model = (ReportTemplateModel) item;
                // An empty or null name or description clears the view's text, so a recycled
                // holder does not keep the previous item's text.
                if (!TextUtils.isEmpty(model.getTemplateName())) {
                    ((ItemConstraintTextBinding) holder.binding).titleText.setText(model.getTemplateName());
                } else {
                    ((ItemConstraintTextBinding) holder.binding).titleText.setText("");
                }
                // When a description is present, a global layout listener built from this holder
                // and model is added to the subtitle's ViewTreeObserver, so it runs after the view
                // has been measured and laid out with the new text.
                if (!TextUtils.isEmpty(model.getTemplateDesc())) {
                    ((ItemConstraintTextBinding) holder.binding).subtitleText.setText(model.getTemplateDesc());
                    ((ItemConstraintTextBinding) holder.binding).subtitleText.getViewTreeObserver().addOnGlobalLayoutListener(new EllipsizeOnLayoutListener(holder, model));
                } else {
                    ((ItemConstraintTextBinding) holder.binding).subtitleText.setText("");
                }
                return;
            }
            case 14: {
                BindingViewHolder holder = (BindingViewHolder) viewHolder;
                TaskDetailFormFileModel model = (TaskDetailFormFileModel) item;
                // The cast to RecyclerView.LayoutParams relies on the row being laid out by the
                // RecyclerView. Both branches assign topMargin, so a holder recycled from position
                // 0 to position 3 gets its 10dp gap back; setLayoutParams makes the change take
                // effect.
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) ((IconTitleBinding) holder.binding).rootView.getLayoutParams();
                // the first item has no top gap
                if (position == 0) {
                    layoutParams.topMargin = 0;
                } else {
                    layoutParams.topMargin = CommonUtils.dpToPx(getContext(), 10.0f);
                }
                ((IconTitleBinding) holder.binding).rootView.setLayoutParams(layoutParams);
                ((IconTitleBinding) holder.binding).title.setText(model.getName());
                ImageView imageView = ((IconTitleBinding) holder.binding).icon;
                Context context = getContext();
                // icon chosen by the file extension
                int iconRes;
                // Matching is exact and case-sensitive, so "PDF" takes the default icon, as does
                // any extension not listed. A switch on a null string throws NullPointerException.
                // For a file whose extension comes back as "xlsm", the spreadsheet icon is chosen.
                switch (CommonUtils.getFileExtension(model.getFileName())) {
                    case "doc":
                    case "docx":
                        iconRes = 2131558448;
                        break;
                    case "jpg":
                    case "png":
                    case "jpeg":
                        iconRes = 2131558449;
                        break;
                    case "pdf":
                        iconRes = 2131558450;
                        break;
                    case "xls":
                    case "xlsm":
                    case "xlsx":
                        iconRes = 2131558454;
                        break;
                    default:
                        iconRes = 2131558453;
                        break;
                }
                imageView.setImageDrawable(context.getDrawable(iconRes));
                return;
            }
            case 15: {
                BindingViewHolder holder = (BindingViewHolder) viewHolder;
                TaskDetailFormFileModel model = (TaskDetailFormFileModel) item;
                Context context = getContext();
                // The file's own URL is loaded as the image, with the shared placeholder shown
                // while Glide fetches it.
                Glide.with(context).load(CommonUtils.toAbsoluteUrl(model.getUrl())).placeholder(2131558601).into(((IconOnlyBinding) holder.binding).icon);
                return;
            }
            case 16: {
                BindingViewHolder holder = (BindingViewHolder) viewHolder;
                TaskDetailFormFileModel model = (TaskDetailFormFileModel) item;
                // Uses the same spacing rule and extension-to-icon mapping as case 14, but for the
                // IconLabelBinding layout, where the name goes into label instead of title.
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) ((IconLabelBinding) holder.binding).rootView.getLayoutParams();
                // the first item has no top gap
                if (position == 0) {
                    layoutParams.topMargin = 0;
                } else {
                    layoutParams.topMargin = CommonUtils.dpToPx(getContext(), 10.0f);
                }
                ((IconLabelBinding) holder.binding).rootView.setLayoutParams(layoutParams);
                ((IconLabelBinding) holder.binding).label.setText(model.getName());
                ImageView imageView = ((IconLabelBinding) holder.binding).icon;
                Context context = getContext();
                // icon chosen by the file extension
                int iconRes;
                // The cases repeat the mapping in case 14, so a change to one list must be made in
                // both for the two layouts to show the same icons.
                switch (CommonUtils.getFileExtension(model.getFileName())) {
                    case "doc":
                    case "docx":
                        iconRes = 2131558448;
                        break;
                    case "jpg":
                    case "png":
                    case "jpeg":
                        iconRes = 2131558449;
                        break;
                    case "pdf":
                        iconRes = 2131558450;
                        break;
                    case "xls":
                    case "xlsm":
                    case "xlsx":
                        iconRes = 2131558454;
                        break;
                    default:
                        iconRes = 2131558453;
                        break;
                }
                imageView.setImageDrawable(context.getDrawable(iconRes));
                return;
            }
            case 17: {
                BindingViewHolder holder = (BindingViewHolder) viewHolder;
                // The SVG is read from the app assets at "hficons/" + img + ".svg", so an img of
                // "x" loads "hficons/x.svg".
                WeatherListModel model = (WeatherListModel) item;
                // Exactly one of the two temperature views is visible: top items use thirdText,
                // the others use fourthText, and the other view is set to View.GONE. A temperature
                // of 23 is shown as "23°".
                if (model.isTop()) {
                    ((SvgInfoBinding) holder.binding).fourthText.setVisibility(View.GONE);
                    ((SvgInfoBinding) holder.binding).thirdText.setVisibility(View.VISIBLE);
                    ((SvgInfoBinding) holder.binding).thirdText.setText(model.getTemp() + "°");
                } else {
                    ((SvgInfoBinding) holder.binding).fourthText.setVisibility(View.VISIBLE);
                    ((SvgInfoBinding) holder.binding).thirdText.setVisibility(View.GONE);
                    ((SvgInfoBinding) holder.binding).fourthText.setText(model.getTemp() + "°");
                }
                ((SvgInfoBinding) holder.binding).svgIcon.setImageAsset("hficons/" + model.getImg() + ".svg");
                ((SvgInfoBinding) holder.binding).firstText.setText(model.getStr1());
                ((SvgInfoBinding) holder.binding).secondText.setText(model.getStr2());
                // Each branch sets both text colors, the SVG fill through setCSS and the row
                // background, so recycled rows never mix the selected and unselected styles.
                if (model.isSelect()) {
                    ((SvgInfoBinding) holder.binding).firstText.setTextColor(getContext().getColor(2131035009));
                    ((SvgInfoBinding) holder.binding).secondText.setTextColor(getContext().getColor(2131035009));
                    ((SvgInfoBinding) holder.binding).svgIcon.setCSS("svg { fill: #FFFFFF; }");
                    ((SvgInfoBinding) holder.binding).infoRow.setBackground(getContext().getDrawable(2131165349));
                } else {
                    ((SvgInfoBinding) holder.binding).firstText.setTextColor(getContext().getColor(2131034122));
                    ((SvgInfoBinding) holder.binding).secondText.setTextColor(getContext().getColor(2131034122));
                    ((SvgInfoBinding) holder.binding).infoRow.setBackground(getContext().getDrawable(2131165342));
                    ((SvgInfoBinding) holder.binding).svgIcon.setCSS("svg { fill: #82B2FF; }");
                }
                return;
            }
            default: {
                BindingViewHolder holder = (BindingViewHolder) viewHolder;
                WorkItemModel model = (WorkItemModel) item;
                ((IconTextCardBinding) holder.binding).label.setText(model.getFormName());
                // Items flagged by isMyAddApp show a fixed local drawable instead of a network
                // icon; all others load through Glide with no placeholder.
                if (model.isMyAddApp()) {
                    ((IconTextCardBinding) holder.binding).icon.setImageDrawable(getContext().getDrawable(2131558402));
                } else {
                    Context context = getContext();
                    Glide.with(context).load(CommonUtils.toAbsoluteUrl(model.getIconUrl())).into(((IconTextCardBinding) holder.binding).icon);
                }
                return;
            }
        }
    }


    /**
     * The layout id and expected children depend only on viewType. Each case inflates with
     * attachToRoot false, leaving attachment to the RecyclerView, then looks up children with
     * ViewFinder.findView in a fixed order. missingId is updated just before each lookup, so the
     * single throw after the nested checks names the first child that came back null. The root
     * view is cast to the class that the binding expects.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int itemType) {
        switch (this.viewType) {
            case 0: {
                View view = LayoutInflater.from(context).inflate(2131427454, viewGroup, false);
                int missingId = 2131231132;
                ImageView imageView = (ImageView) ViewFinder.findView(view, 2131231132);
                if (imageView != null) {
                    missingId = 2131231680;
                    TextView textView = (TextView) ViewFinder.findView(view, 2131231680);
                    if (textView != null) {
                        LinearLayout root = (LinearLayout) view;
                        IconTextRowBinding binding = new IconTextRowBinding(root, imageView, textView);
                        // The holder receives the root view and the binding is assigned
                        // afterwards; onBindViewHolder reads it back from holder.binding.
                        BindingViewHolder holder = new BindingViewHolder(root);
                        holder.binding = binding;
                        return holder;
                    }
                }
                // Reached when either lookup returned null. missingId still holds the id of the
                // failed lookup, and getResourceName gives its readable resource name for the
                // message.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 1: {
                View view = LayoutInflater.from(context).inflate(2131427455, viewGroup, false);
                // With only one required child, the check throws directly with that id and needs
                // no missingId variable.
                TextView label = (TextView) ViewFinder.findView(view, 2131231577);
                if (label == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131231577)));
                }
                FrameLayout root = (FrameLayout) view;
                FrameTextBinding2 binding = new FrameTextBinding2(root, label);
                BindingViewHolder holder = new BindingViewHolder(root);
                holder.binding = binding;
                return holder;
            }
            case 2: {
                View view = LayoutInflater.from(context).inflate(2131427464, viewGroup, false);
                TextView text = (TextView) ViewFinder.findView(view, 2131231577);
                if (text == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131231577)));
                }
                LinearLayout root = (LinearLayout) view;
                CommonExpressionBinding binding = new CommonExpressionBinding(root, text);
                BindingViewHolder holder = new BindingViewHolder(root);
                holder.binding = binding;
                return holder;
            }
            case 3: {
                View view = LayoutInflater.from(context).inflate(2131427468, viewGroup, false);
                int missingId = 2131231095;
                ImageView imageView = (ImageView) ViewFinder.findView(view, 2131231095);
                if (imageView != null) {
                    missingId = 2131231115;
                    TextView statusText = (TextView) ViewFinder.findView(view, 2131231115);
                    if (statusText != null) {
                        missingId = 2131231599;
                        TextView titleText = (TextView) ViewFinder.findView(view, 2131231599);
                        if (titleText != null) {
                            // Three children are checked in order (image, status, title) before
                            // the root is cast and the binding is built.
                            LinearLayout root = (LinearLayout) view;
                            WorkItemStatusBinding binding = new WorkItemStatusBinding(root, imageView, statusText, titleText);
                            BindingViewHolder holder = new BindingViewHolder(root);
                            holder.binding = binding;
                            return holder;
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 4: {
                View view = LayoutInflater.from(context).inflate(2131427469, viewGroup, false);
                int missingId = 2131231000;
                // The layout must contain this image for creation to succeed; WorkItemBinding is
                // built from the other image and the text.
                if ((ImageView) ViewFinder.findView(view, 2131231000) != null) {
                    missingId = 2131231095;
                    ImageView imageView = (ImageView) ViewFinder.findView(view, 2131231095);
                    if (imageView != null) {
                        missingId = 2131231629;
                        TextView textView = (TextView) ViewFinder.findView(view, 2131231629);
                        if (textView != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            WorkItemBinding binding = new WorkItemBinding(root, imageView, textView);
                            BindingViewHolder holder = new BindingViewHolder(root);
                            holder.binding = binding;
                            return holder;
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 5: {
                // Uses the same two child ids as the layouts in cases 11 and 13, but binds them
                // here as left and right labels.
                View view = LayoutInflater.from(context).inflate(2131427509, viewGroup, false);
                int missingId = 2131231549;
                TextView leftLabel = (TextView) ViewFinder.findView(view, 2131231549);
                if (leftLabel != null) {
                    missingId = 2131231599;
                    TextView rightLabel = (TextView) ViewFinder.findView(view, 2131231599);
                    if (rightLabel != null) {
                        LinearLayout root = (LinearLayout) view;
                        TwoLabelBinding binding = new TwoLabelBinding(root, leftLabel, rightLabel);
                        BindingViewHolder holder = new BindingViewHolder(root);
                        holder.binding = binding;
                        return holder;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 6: {
                // This IconLabelBinding holds the views of this layout; case 16 builds the same
                // binding class from another layout with a different text id.
                View view = LayoutInflater.from(context).inflate(2131427472, viewGroup, false);
                int missingId = 2131231295;
                ImageView imageView = (ImageView) ViewFinder.findView(view, 2131231295);
                if (imageView != null) {
                    missingId = 2131231577;
                    TextView textView = (TextView) ViewFinder.findView(view, 2131231577);
                    if (textView != null) {
                        LinearLayout root = (LinearLayout) view;
                        IconLabelBinding binding = new IconLabelBinding(root, imageView, textView);
                        BindingViewHolder holder = new BindingViewHolder(root);
                        holder.binding = binding;
                        return holder;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 7: {
                View view = LayoutInflater.from(context).inflate(2131427475, viewGroup, false);
                int missingId = 2131231132;
                ImageView imageView = (ImageView) ViewFinder.findView(view, 2131231132);
                if (imageView != null) {
                    missingId = 2131231680;
                    TextView textView = (TextView) ViewFinder.findView(view, 2131231680);
                    if (textView != null) {
                        LinearLayout root = (LinearLayout) view;
                        MedalBinding binding = new MedalBinding(root, imageView, textView);
                        BindingViewHolder holder = new BindingViewHolder(root);
                        holder.binding = binding;
                        return holder;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 8: {
                View view = LayoutInflater.from(context).inflate(2131427467, viewGroup, false);
                int missingId = 2131231095;
                ImageView imageView = (ImageView) ViewFinder.findView(view, 2131231095);
                if (imageView != null) {
                    missingId = 2131231599;
                    TextView textView = (TextView) ViewFinder.findView(view, 2131231599);
                    if (textView != null) {
                        LinearLayout root = (LinearLayout) view;
                        IconTitleBinding binding = new IconTitleBinding(root, imageView, textView);
                        BindingViewHolder holder = new BindingViewHolder(root);
                        holder.binding = binding;
                        return holder;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 9: {
                View view = LayoutInflater.from(context).inflate(2131427473, viewGroup, false);
                ImageView imageView = (ImageView) ViewFinder.findView(view, 2131231132);
                if (imageView == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131231132)));
                }
                LinearLayout root = (LinearLayout) view;
                IconOnlyBinding binding = new IconOnlyBinding(root, imageView);
                BindingViewHolder holder = new BindingViewHolder(root);
                holder.binding = binding;
                return holder;
            }
            case 10: {
                View view = LayoutInflater.from(context).inflate(2131427487, viewGroup, false);
                TextView messageText = (TextView) ViewFinder.findView(view, 2131231577);
                if (messageText == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131231577)));
                }
                LinearLayout root = (LinearLayout) view;
                ItemMessageBinding binding = new ItemMessageBinding(root, messageText);
                BindingViewHolder holder = new BindingViewHolder(root);
                holder.binding = binding;
                return holder;
            }
            case 11: {
                View view = LayoutInflater.from(context).inflate(2131427488, viewGroup, false);
                int missingId = 2131231549;
                TextView subtitleText = (TextView) ViewFinder.findView(view, 2131231549);
                if (subtitleText != null) {
                    missingId = 2131231599;
                    TextView titleText = (TextView) ViewFinder.findView(view, 2131231599);
                    if (titleText != null) {
                        LinearLayout root = (LinearLayout) view;
                        // The constructor takes the subtitle before the title, matching the lookup
                        // order above.
                        ItemTwoLabelBinding binding = new ItemTwoLabelBinding(root, subtitleText, titleText);
                        BindingViewHolder holder = new BindingViewHolder(root);
                        holder.binding = binding;
                        return holder;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 12: {
                // Inflation and child lookup are delegated to ItemIconLabelBinding.inflate with
                // the parent, and the holder wraps the binding's root.
                ItemIconLabelBinding binding = ItemIconLabelBinding.inflate(LayoutInflater.from(context), viewGroup);
                LinearLayout root = binding.root;
                BindingViewHolder holder = new BindingViewHolder(root);
                holder.binding = binding;
                return holder;
            }
            case 13: {
                View view = LayoutInflater.from(context).inflate(2131427497, viewGroup, false);
                int missingId = 2131231549;
                TextView subtitleText = (TextView) ViewFinder.findView(view, 2131231549);
                if (subtitleText != null) {
                    missingId = 2131231599;
                    TextView titleText = (TextView) ViewFinder.findView(view, 2131231599);
                    if (titleText != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        ItemConstraintTextBinding binding = new ItemConstraintTextBinding(root, subtitleText, titleText);
                        BindingViewHolder holder = new BindingViewHolder(root);
                        holder.binding = binding;
                        return holder;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 14: {
                View view = LayoutInflater.from(context).inflate(2131427503, viewGroup, false);
                // Shares IconTitleBinding with case 8 but finds the text under a different id, so
                // each layout must keep its own id for the shared binding to work.
                int missingId = 2131231095;
                ImageView imageView = (ImageView) ViewFinder.findView(view, 2131231095);
                if (imageView != null) {
                    missingId = 2131231325;
                    TextView textView = (TextView) ViewFinder.findView(view, 2131231325);
                    if (textView != null) {
                        LinearLayout root = (LinearLayout) view;
                        IconTitleBinding binding = new IconTitleBinding(root, imageView, textView);
                        BindingViewHolder holder = new BindingViewHolder(root);
                        holder.binding = binding;
                        return holder;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 15: {
                View view = LayoutInflater.from(context).inflate(2131427504, viewGroup, false);
                // Only the image is required; the weather layout in case 17 uses the same id for
                // its SVG view.
                ImageView imageView = (ImageView) ViewFinder.findView(view, 2131231101);
                if (imageView == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131231101)));
                }
                LinearLayout root = (LinearLayout) view;
                IconOnlyBinding binding = new IconOnlyBinding(root, imageView);
                BindingViewHolder holder = new BindingViewHolder(root);
                holder.binding = binding;
                return holder;
            }
            case 16: {
                View view = LayoutInflater.from(context).inflate(2131427507, viewGroup, false);
                int missingId = 2131231095;
                ImageView imageView = (ImageView) ViewFinder.findView(view, 2131231095);
                if (imageView != null) {
                    missingId = 2131231325;
                    TextView textView = (TextView) ViewFinder.findView(view, 2131231325);
                    if (textView != null) {
                        LinearLayout root = (LinearLayout) view;
                        IconLabelBinding binding = new IconLabelBinding(root, imageView, textView);
                        BindingViewHolder holder = new BindingViewHolder(root);
                        holder.binding = binding;
                        return holder;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 17: {
                // Six children are required, checked in the order icon, row, then the four texts;
                // missingId tracks the current one so the message names the first absent view.
                View view = LayoutInflater.from(context).inflate(2131427514, viewGroup, false);
                int missingId = 2131231101;
                SVGImageView svgIcon = (SVGImageView) ViewFinder.findView(view, 2131231101);
                if (svgIcon != null) {
                    missingId = 2131231160;
                    LinearLayout infoRow = (LinearLayout) ViewFinder.findView(view, 2131231160);
                    if (infoRow != null) {
                        missingId = 2131231630;
                        TextView firstText = (TextView) ViewFinder.findView(view, 2131231630);
                        if (firstText != null) {
                            missingId = 2131231631;
                            TextView secondText = (TextView) ViewFinder.findView(view, 2131231631);
                            if (secondText != null) {
                                missingId = 2131231636;
                                TextView thirdText = (TextView) ViewFinder.findView(view, 2131231636);
                                if (thirdText != null) {
                                    missingId = 2131231683;
                                    TextView fourthText = (TextView) ViewFinder.findView(view, 2131231683);
                                    if (fourthText != null) {
                                        LinearLayout root = (LinearLayout) view;
                                        SvgInfoBinding binding = new SvgInfoBinding(root, svgIcon, infoRow, firstText, secondText, thirdText, fourthText);
                                        BindingViewHolder holder = new BindingViewHolder(root);
                                        holder.binding = binding;
                                        return holder;
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            default: {
                // This layout is built for every viewType outside 0 to 17, matching the default
                // branch of onBindViewHolder, which binds a WorkItemModel to it.
                View view = LayoutInflater.from(context).inflate(2131427516, viewGroup, false);
                int missingId = 2131231132;
                ImageView imageView = (ImageView) ViewFinder.findView(view, 2131231132);
                if (imageView != null) {
                    missingId = 2131231680;
                    TextView textView = (TextView) ViewFinder.findView(view, 2131231680);
                    if (textView != null) {
                        LinearLayout root = (LinearLayout) view;
                        IconTextCardBinding binding = new IconTextCardBinding(root, imageView, textView);
                        BindingViewHolder holder = new BindingViewHolder(root);
                        holder.binding = binding;
                        return holder;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
        }
    }
}
