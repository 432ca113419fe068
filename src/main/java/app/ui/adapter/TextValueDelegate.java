/*
 * Binds a choice-style form item that shows its current value as text and hands taps on the row to
 * a FormClickListener for the item. The stored value may be a String, a list of strings or a Date,
 * and it is rendered as one line. When that line is empty, the row falls back to the placeholder
 * and then to a default prompt. A read-only item disables the row.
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

import app.base.ItemBinder;
import app.binding.TextFieldBinding;
import app.holder.BindingViewHolder;
import app.push.ViewFinder;
import com.brarelio.SmartMO.R;
import com.brarelio.SmartMO.model.FormItemsModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

// 文本类型
public final class TextValueDelegate implements ItemBinder {

    public final FormItemsAdapter adapter;

    public TextValueDelegate(FormItemsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final BindingViewHolder createViewHolder(Context context, ViewGroup parent) {
        final var inflater = LayoutInflater.from(context);
        final var root = inflater.inflate(R.layout.item_text_view, parent, false);
        // id names the lookup in progress so the exception reports which view is missing.
        int id = R.id.value;
        final var valueText = (TextView) ViewFinder.findView(root, R.id.value);
        if (valueText != null) {
            id = R.id.counter;
            final var counter = (TextView) ViewFinder.findView(root, R.id.counter);
            if (counter != null) {
                id = R.id.title;
                final var titleText = (TextView) ViewFinder.findView(root, R.id.title);
                if (titleText != null) {
                    final var layout = (LinearLayout) root;
                    final var binding = new TextFieldBinding(layout, valueText, counter, titleText);
                    final var holder = new BindingViewHolder(layout);
                    holder.binding = binding;
                    return holder;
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
        final boolean readOnly = "R".equals(item.getPerm());
        // Both branches set the flag, since a recycled row keeps the last item's state. A disabled
        // row does not deliver the click listener set at the end.
        if (readOnly) {
            ((TextFieldBinding) holder.binding).root.setEnabled(false);
        } else {
            ((TextFieldBinding) holder.binding).root.setEnabled(true);
        }
        final var binding = (TextFieldBinding) holder.binding;
        binding.titleText.setText(item.getTitle());
        binding.counter.setVisibility(item.getProps().isRequired() ?
                View.VISIBLE : View.GONE);
        final Object value = item.getValue();
        final var format = item.getProps().getFormat();
        String text;
        if (value instanceof String) {
            text = (String) value;
        } else if (value instanceof List) {
            // 多选值以逗号拼接
            final StringBuilder builder = new StringBuilder();
            // Elements are cast to CharSequence, so a list of numbers throws. ["A","B","C"] gives
            // "A,B,C", and an empty list gives "", which falls through to the placeholder.
            final Iterator iterator = ((List) value).iterator();
            while (iterator.hasNext()) {
                builder.append((CharSequence) iterator.next());
                if (iterator.hasNext()) {
                    builder.append(",");
                }
            }
            text = builder.toString();
        } else if (value instanceof Date && format != null) {
            // A Date is formatted only when props give a pattern; a Date without one, null, or any
            // other type yields an empty string.
            text = new SimpleDateFormat(format).format(value);
        } else {
            text = "";
        }
        // Empty text shows the placeholder if one is set, otherwise the R.string.chooseit prompt.
        if (!TextUtils.isEmpty(text)) {
            binding.valueText.setText(text);
        } else if (!TextUtils.isEmpty((String) item.getProps().getPlaceholder())) {
            binding.valueText.setText((String) item.getProps().getPlaceholder());
        } else {
            binding.valueText.setText(R.string.chooseit);
        }
        // A new listener on each bind ties the tap to this item, not to whichever item the
        // recycled row showed before.
        binding.root.setOnClickListener(new FormClickListener(this, item, 4));
    }
}
