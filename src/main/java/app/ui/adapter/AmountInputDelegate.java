/*
 * Binds the amount field of a dynamic form: a numeric input that shows the stored value with
 * thousands separators, a Chinese uppercase rendering of the amount, a title and a required
 * marker. createViewHolder inflates item_watcher_input and wraps its views in a
 * WatcherInputBinding. bindViewHolder fills that binding from a FormItemsModel each time a row is
 * shown or recycled. Typing is handled by a new AmountTextWatcher on each bind, which writes back
 * into the model and notifies the owning FormItemsAdapter, so the watcher from the previous bind
 * must be detached before the row is refilled.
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

import app.base.ItemBinder;
import app.binding.WatcherInputBinding;
import app.holder.BindingViewHolder;
import app.push.ViewFinder;
import com.brarelio.SmartMO.R;
import com.brarelio.SmartMO.model.FormItemsModel;
import com.brarelio.SmartMO.ui.views.WatcherEditView;

import java.math.BigDecimal;
import java.text.DecimalFormat;

// 金额输入
public final class AmountInputDelegate implements ItemBinder {

    /**
     * Owning list adapter; AmountTextWatcher reaches the adapter's listeners through this field.
     */
    public final FormItemsAdapter adapter;

    public AmountInputDelegate(FormItemsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final BindingViewHolder createViewHolder(Context context, ViewGroup parent) {
        final var inflater = LayoutInflater.from(context);
        final var root = inflater.inflate(R.layout.item_watcher_input, parent, false);
        // id always names the view being looked up, so when a lookup returns null the exception
        // below reports that view's resource name.
        int id = R.id.value;
        final var input = (WatcherEditView) ViewFinder.findView(root, R.id.value);
        if (input != null) {
            id = R.id.label;
            final var label = (TextView) ViewFinder.findView(root, R.id.label);
            if (label != null) {
                id = R.id.counter;
                final var hint = (TextView) ViewFinder.findView(root, R.id.counter);
                if (hint != null) {
                    id = R.id.title;
                    final var counter = (TextView) ViewFinder.findView(root, R.id.title);
                    if (counter != null) {
                        final var layout = (LinearLayout) root;
                        final var binding = new WatcherInputBinding(layout, input, label, hint, counter);
                        final var holder = new BindingViewHolder(layout);
                        holder.binding = binding;
                        return holder;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position, Object o) {
        final var holder = (BindingViewHolder) viewHolder;
        final var item = (FormItemsModel) o;
        final var binding = (WatcherInputBinding) holder.binding;
        // Perm "R" or a computed-formula item makes the input read-only. Both branches set the
        // flags because a recycled holder keeps whatever the last bind left.
        if ("R".equals(item.getPerm()) || "ComputeFormulaInput".equals(item.getName())) {
            binding.input.setEnabled(false);
            binding.input.setFocusable(false);
        } else {
            binding.input.setEnabled(true);
            binding.input.setFocusable(true);
        }
        // Detaches the watcher stored by setTextWatcher on the previous bind, so the setText below
        // cannot write this row's text into another item's model.
        binding.input.removeTextChangedListener(binding.input.getTextWatcher());
        // The binding's counter field holds the R.id.title view, so it receives the item title;
        // its hint field, the R.id.counter view, is the required marker.
        binding.counter.setText(item.getTitle());
        binding.hint.setVisibility(item.getProps().isRequired() ? View.VISIBLE : View.GONE);
        binding.input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Filters also apply to setText, and the 11-character limit counts grouping commas, so the
        // limit is added only after the initial setText below.
        binding.input.setFilters(new InputFilter[]{new DecimalInputFilter()});
        if (!TextUtils.isEmpty((String) item.getProps().getPlaceholder())) {
            binding.input.setHint((String) item.getProps().getPlaceholder());
        }
        // AmountTextWatcher caches the uppercase text in props, so a rebound row shows it without
        // recomputing. It is cleared otherwise so a recycled row drops the old text.
        if (!TextUtils.isEmpty(item.getProps().getChineseUpper())) {
            binding.label.setText(item.getProps().getChineseUpper());
        } else {
            binding.label.setText("");
        }
        final var textWatcher = new AmountTextWatcher(this, item, holder);
        String inputText = "";
        if (item.getValue() != null) {
            final Object value = item.getValue();
            // Commas are stripped before parsing: a stored "1,234.5" becomes "1234.5".
            String raw = String.valueOf(value).replace(",", "");
            if (!TextUtils.isEmpty(raw) && !raw.equals("null")) {
                try {
                    Integer decimals = null;
                    if (item.getProps() != null) {
                        decimals = item.getProps().getPrecision();
                    }
                    String pattern;
                    // Precision fixes the number of fraction digits: 2 gives "#,##0.00", so 1234.5
                    // shows as "1,234.50", and 0 gives "#,##0" with no fraction. Without a
                    // precision, up to ten fraction digits are kept and trailing zeros are
                    // dropped, so 1234.50 shows as "1,234.5".
                    if (decimals != null) {
                        StringBuilder patternBuilder = new StringBuilder("#,##0");
                        if (decimals > 0) {
                            patternBuilder.append(".");
                            for (int i = 0; i < decimals; i++) {
                                patternBuilder.append("0");
                            }
                        }
                        pattern = patternBuilder.toString();
                    } else {
                        pattern = "#,###.##########";
                    }
                    DecimalFormat formatter = new DecimalFormat(pattern);
                    BigDecimal num = new BigDecimal(raw);
                    inputText = formatter.format(num);
                } catch (Exception e) {
                    inputText = String.valueOf(value);
                }
            }
        }
        // The watcher is stored before setText and attached after it, so filling the initial text
        // fires no change callbacks and triggers no refresh.
        binding.input.setTextWatcher(textWatcher);
        binding.input.setText(inputText);
        binding.input.setFilters(new InputFilter[]{new DecimalInputFilter(), new InputFilter.LengthFilter(11)});
        binding.input.addTextChangedListener(textWatcher);
    }
}
