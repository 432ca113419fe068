/*
 * Renders selector list rows in one of two layouts chosen by constructor. The no-argument form
 * gives type 0: an icon-and-title row for DialogSelectModel items, drawn as selected or not. The
 * boolean form gives type 1: a file row for FilePickerModel items with an icon based on the
 * extension and optional size text. Because type is fixed per instance, every item must be of the
 * model class its type expects, or the casts fail. compact switches icon sets for type 0 and hides
 * the left icon for type 1.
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

import com.brarelio.SmartMO.model.DialogSelectModel;
import com.brarelio.SmartMO.model.FilePickerModel;

import app.binding.IconTextItemBinding;
import app.binding.ItemIconPairBinding;
import app.push.ViewFinder;
import app.util.CommonUtils;

import baseadapter.AdapterDelegate;
import viewholder.BindingViewHolder;

public final class SelectorItemDelegate extends AdapterDelegate<Object, BindingViewHolder> {

    public final int type;//0:复选框样式  1:文档夹样式
    /**
     * compact is public and not final, and it is read at bind time, so rows bound after a change
     * pick up the new value; type 0 instances start with it false.
     */
    public boolean compact;

    public SelectorItemDelegate() {
        super();
        type = 0;
    }
    public SelectorItemDelegate(boolean compact) {
        super();
        type = 1;
        this.compact = compact;
    }

    /**
     * 布局
     */
    @Override
    public BindingViewHolder createViewHolder(Context context, ViewGroup parent, int viewType) {
        // Each branch checks every view its binding needs before building it; missingId follows
        // the lookup order, so the thrown message names the first absent view.
        switch (type) {
            case 0 -> {
                View view = LayoutInflater.from(context).inflate(2131427463, parent, false);
                int missingId = 2131231134;
                ImageView icon = (ImageView) ViewFinder.findChildViewById(view, 2131231134);
                if (icon != null) {
                    missingId = 2131231682;
                    TextView title = (TextView) ViewFinder.findChildViewById(view, 2131231682);
                    if (title != null) {
                        LinearLayout root = (LinearLayout) view;
                        IconTextItemBinding binding = new IconTextItemBinding(root, icon, title);
                        //配置viewholder,返回
                        BindingViewHolder holder = new BindingViewHolder(root);
                        holder.binding = binding;
                        return holder;
                    }
                }
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            default -> {
                // The file-row layout needs four views; e.g. if the title text is missing,
                // missingId holds its ID when the checks fall through to the throw.
                View view = LayoutInflater.from(context).inflate(2131427494, parent, false);
                int missingId = 2131230976;
                ImageView leftIcon = (ImageView) ViewFinder.findChildViewById(view, 2131230976);
                if (leftIcon != null) {
                    missingId = 2131231044;
                    TextView subtitleText = (TextView) ViewFinder.findChildViewById(view, 2131231044);
                    if (subtitleText != null) {
                        missingId = 2131231045;
                        TextView titleText = (TextView) ViewFinder.findChildViewById(view, 2131231045);
                        if (titleText != null) {
                            missingId = 2131231095;
                            ImageView rightIcon = (ImageView) ViewFinder.findChildViewById(view, 2131231095);
                            if (rightIcon != null) {
                                LinearLayout root = (LinearLayout) view;
                                ItemIconPairBinding binding = new ItemIconPairBinding(leftIcon, rightIcon, root, subtitleText, titleText);
                                //配置viewholder,返回
                                BindingViewHolder holder = new BindingViewHolder(root);
                                holder.binding = binding;
                                return holder;
                            }
                        }
                    }
                }
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
        }
    }

    /**
     * 数据绑定
     */
    @Override
    public void bindViewHolder(BindingViewHolder holder, int position, Object listItem) {
        switch (type) {
            case 0 -> {
                DialogSelectModel model = (DialogSelectModel) listItem;
                IconTextItemBinding mBinding = (IconTextItemBinding) holder.binding;
                mBinding.title.setText(model.getTitle());
                // compact picks between two pairs of drawables, and within each pair isSelect
                // chooses the selected or the unselected one.
                if (!compact) {
                    mBinding.icon.setImageDrawable(getContext().getDrawable(model.isSelect()?2131558496:2131558497));
                }else {
                    mBinding.icon.setImageDrawable(getContext().getDrawable(model.isSelect()?2131558567:2131558568));
                }
            }
            default -> {
                FilePickerModel item = (FilePickerModel) listItem;
                ItemIconPairBinding mBinding = (ItemIconPairBinding) holder.binding;
                mBinding.titleText.setText(item.getOriginalFilename());
                //根据扩展名设置图标
                int iconId = 2131558453;

                String extension = CommonUtils.getFileExtension(item.getFileName());

                // A switch on a String compares with equals, so matching is case-sensitive. jpg,
                // png and jpeg share one icon; doc and docx share another; xls, xlsx and xlsm
                // share a third. ppt, pdf and txt each get their own icon.
                switch (extension) {
                    case "jpg":
                    case "png":
                    case "jpeg":
                        iconId = 2131558449;
                        break;
                    case "doc":
                    case "docx":
                        iconId = 2131558448;
                        break;
                    case "xlsx":
                    case "xls":
                    case "xlsm":
                        iconId = 2131558454;
                        break;
                    case "ppt":
                        iconId = 2131558451;
                        break;
                    case "pdf":
                        iconId = 2131558450;
                        break;
                    case "txt":
                        iconId = 2131558452;
                }
                mBinding.rightIcon.setImageDrawable(getContext().getDrawable(iconId));
                // An empty or null size hides the subtitle instead of leaving a blank line. Both
                // branches set visibility, so a recycled row never keeps the previous file's
                // state.
                if (TextUtils.isEmpty(item.getFileSize())) {
                    mBinding.subtitleText.setVisibility(View.GONE);
                } else {
                    mBinding.subtitleText.setVisibility(View.VISIBLE);
                    mBinding.subtitleText.setText(item.getFileSize());
                }
                // Compact file rows drop the left icon; setting both states stops a recycled row
                // from keeping its old visibility.
                mBinding.leftIcon.setVisibility(compact?View.GONE:View.VISIBLE);
            }
        }
    }
}
