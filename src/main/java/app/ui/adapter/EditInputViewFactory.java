/*
 * Turns a form item into a single-line input row for a RecyclerView. createViewHolder inflates the
 * row and gathers the input, asterisk and title views into an EditInputBinding, and bindViewHolder
 * refills those views from a FormItemsModel each time a holder is reused. Binding first detaches
 * the view's previous text watcher. It then loads the title, hint, text, input type and filters,
 * and only then attaches a new FormTextWatcher for the current model. Because of that order, text
 * loaded into a recycled row is not reported to the watcher of the item the row showed before.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binder.ItemBinder;
import app.binding.EditInputBinding;
import app.filter.LeaveDurationFilter;
import app.holder.BindingViewHolder;
import app.push.ViewFinder;
import com.brarelio.SmartMO.R;
import com.brarelio.SmartMO.model.FormItemsModel;
import com.brarelio.SmartMO.ui.views.WatcherEditView;

public final class EditInputViewFactory implements ItemBinder {
    public final FormItemsAdapter owner;

    public EditInputViewFactory(FormItemsAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        BindingViewHolder bvh = (BindingViewHolder) holder;
        FormItemsModel model = (FormItemsModel) item;
        // A perm of "R" makes the field read-only, and any other value, null included, re-enables
        // it. Both branches are needed because a recycled view may still be disabled from an
        // earlier item. The watcher removed just below belongs to whatever item this view showed
        // last, so it must go before any setText call.
        if("R".equals(model.getPerm())){   //权限为只读 >不能输入
            ((EditInputBinding) bvh.binding).inputView.setEnabled(false);
            ((EditInputBinding) bvh.binding).inputView.setFocusable(false);
        }else{
            ((EditInputBinding) bvh.binding).inputView.setEnabled(true);
            ((EditInputBinding) bvh.binding).inputView.setFocusable(true);
        }
        ((EditInputBinding) bvh.binding).inputView.removeTextChangedListener(((EditInputBinding) bvh.binding).inputView.getTextWatcher());

        ((EditInputBinding) bvh.binding).titleView.setText(model.getTitle());

        ((EditInputBinding) bvh.binding).asteriskView.setVisibility(model.getProps().isRequired() ? View.VISIBLE : View.GONE);

        // A null or empty placeholder falls back to a fixed string resource, so a recycled view
        // never keeps an earlier item's hint.
        if(!TextUtils.isEmpty((String) model.getProps().getPlaceholder())) {
            ((EditInputBinding) bvh.binding).inputView.setHint((String) model.getProps().getPlaceholder());
        }else{
            ((EditInputBinding) bvh.binding).inputView.setHint(2131689878);
        }
        // Only a String value is shown; null or a value of any other type leaves the field empty.
        String content = "";
        if(model.getValue() != null && model.getValue() instanceof String){
            content = (String) model.getValue();
        }
        ((EditInputBinding) bvh.binding).inputView.setText(content);

        // Both number kinds accept digits and a decimal point. A number field with neither amount
        // nor leave-duration control gets an empty filter list here.
        if ("NumberInput".equals(model.getName()) || "AmountInput".equals(model.getName())) { //设置只输入数字
            ((EditInputBinding) bvh.binding).inputView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            // Filters are replaced on every bind in both branches, even with an empty array, so a
            // recycled view does not keep an amount or leave-duration filter from another item.
            if ("AmountInput".equals(model.getName())) {
                ((EditInputBinding) bvh.binding).inputView.setFilters(new InputFilter[]{new DecimalInputFilter()});
            }else if (model.isLeaveDurationControl()) {
                ((EditInputBinding) bvh.binding).inputView.setFilters(new InputFilter[]{new LeaveDurationFilter(((EditInputBinding) bvh.binding).inputView)});
            }else {
                ((EditInputBinding) bvh.binding).inputView.setFilters(new InputFilter[]{});
            }
        } else {
            ((EditInputBinding) bvh.binding).inputView.setInputType(InputType.TYPE_CLASS_TEXT);
            ((EditInputBinding) bvh.binding).inputView.setFilters(new InputFilter[]{});
        }

        // Setting the text again after the filters are installed passes the content through them.
        // Doing so before addTextChangedListener keeps this load from counting as input. The
        // watcher is saved on the view so the next bind can detach it.
        FormTextWatcher textWatcher = new FormTextWatcher(this,model,1);
        ((EditInputBinding) bvh.binding).inputView.setTextWatcher(textWatcher);
        ((EditInputBinding) bvh.binding).inputView.setText(content);
        ((EditInputBinding) bvh.binding).inputView.addTextChangedListener(textWatcher);
    }

    @Override
    public BindingViewHolder createViewHolder(Context context, ViewGroup parent) {
        // The nested checks stop at the first missing view, and id always holds the ID looked up
        // last, so the exception names that view; for example, a layout without titleView reports
        // R.id.titleView.
        View rootView = LayoutInflater.from(context).inflate(2131427526, parent, false);
        int id;
        id = R.id.inputView;
        WatcherEditView inputView = (WatcherEditView) ViewFinder.find(rootView, id); //单行输入框
        if (inputView == null) {
        } else {
            id = R.id.asteriskView;
            TextView asteriskView = (TextView) ViewFinder.find(rootView, id);
            if (asteriskView == null) {
            } else {
                id = R.id.titleView;
                TextView titleView = (TextView) ViewFinder.find(rootView, id); //标题
                if (titleView == null) {
                } else {
                    // The layout's root must be a LinearLayout, or these casts throw
                    // ClassCastException.
                    EditInputBinding binding = new EditInputBinding((LinearLayout) rootView, inputView, asteriskView, titleView);
                    BindingViewHolder holder = new BindingViewHolder((LinearLayout) rootView);
                    holder.binding = binding;
                    return holder;
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
