/*
 * Builds and binds one form field row per FormItemsModel for FormItemsAdapter. createViewHolder
 * requires four views in the layout: the input, the required mark, the title and the read-only
 * value. bindViewHolder then shows either the input or the read-only text, depending on the item's
 * permission, and fills in the title, hint and value. Edits flow back through a FormTextWatcher of
 * type 0, which writes the text into the model and asks the host adapter's change listener to
 * refresh.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarelio.SmartMO.model.FormItemsModel;
import com.brarelio.SmartMO.ui.views.WatcherEditView;

import app.binding.FormItemBinding;
import app.push.ViewFinder;
import viewholder.BindingViewHolder;

public final class FormItemDelegate implements baseadapter.ItemBinder {

    public final FormItemsAdapter host;

    public FormItemDelegate(FormItemsAdapter host) {
        this.host = host;
    }

    /**
     * 布局
     */
    @Override
    public BindingViewHolder createViewHolder(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(2131427525, parent, false);
        // missingId holds the ID being looked up, so the exception after the nested checks names
        // the first absent view; e.g. if the title is missing, missingId still holds the title's
        // ID when control falls through.
        int missingId = 2131230944;
        WatcherEditView input = (WatcherEditView) ViewFinder.findChildViewById(view, 2131230944);
        if (input != null) {
            missingId = 2131231322;
            TextView requiredMark = (TextView) ViewFinder.findChildViewById(view, 2131231322);
            if (requiredMark != null) {
                missingId = 2131231599;
                TextView title = (TextView) ViewFinder.findChildViewById(view, 2131231599);
                if (title != null) {
                    missingId = 2131231640;
                    TextView readOnlyValue = (TextView) ViewFinder.findChildViewById(view, 2131231640);
                    if (readOnlyValue != null) {
                        LinearLayout root = (LinearLayout) view;
                        FormItemBinding binding = new FormItemBinding(root, input, requiredMark, title, readOnlyValue);
                        //配置viewholder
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

    /**
     * 数据绑定
     */

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position,Object data) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        FormItemsModel model = (FormItemsModel) data;
        // Only a permission of exactly "R" makes the row read-only; any other value, including
        // null, shows the editable input.
        if ("R".equals(model.getPerm())) {
            ((FormItemBinding)holder.binding).input.setVisibility(View.GONE);
            ((FormItemBinding)holder.binding).readOnlyValue.setVisibility(View.VISIBLE);
        }else {
            ((FormItemBinding)holder.binding).input.setVisibility(View.VISIBLE);
            ((FormItemBinding)holder.binding).readOnlyValue.setVisibility(View.GONE);
        }
        WatcherEditView watcherEditView =((FormItemBinding) holder.binding).input;
        // The old watcher is detached before the text is reset below; otherwise a recycled row's
        // previous watcher would write this item's value into the earlier model and trigger a
        // refresh.
        watcherEditView.removeTextChangedListener(watcherEditView.getTextWatcher());
        FormItemBinding mBinding = (FormItemBinding) holder.binding;
        mBinding.title.setText(model.getTitle());
        if (!model.getProps().isRequired()) {
            mBinding.requiredMark.setVisibility(View.GONE);
        }else
            mBinding.requiredMark.setVisibility(View.VISIBLE);
        // An empty or null placeholder falls back to a default hint string resource.
        if (!TextUtils.isEmpty((String) model.getProps().getPlaceholder())) {
            mBinding.input.setHint((String) model.getProps().getPlaceholder());
        }else
            mBinding.input.setHint(2131689878);
        String currentValue;
        // A null or empty model value becomes "", so the field is always overwritten and never
        // keeps a recycled row's text.
        if (!TextUtils.isEmpty((String) model.getValue())) {
            currentValue = (String) model.getValue();
        }else
            currentValue = "";
        // The new watcher is stored on the input so the next bind can find and remove it. It is
        // attached only after setText, so filling the field does not count as a user edit.
        FormTextWatcher watcher = new FormTextWatcher(this,model,0);
        mBinding.input.setTextWatcher(watcher);
        if ("R".equals(model.getPerm()))
            mBinding.readOnlyValue.setText(currentValue);
        else
            mBinding.input.setText(currentValue);
        mBinding.input.addTextChangedListener(watcher);
    }
}
