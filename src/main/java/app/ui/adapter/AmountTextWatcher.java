/*
 * Keeps a form item in step with what is typed in its amount field. After each edit it stores the
 * text as the item's value and recomputes the Chinese uppercase amount for both the model and the
 * on-screen label. It then notifies the owning adapter's selection listener and then its change
 * listener, in that order.
 */
package app.ui.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import app.binding.WatcherInputBinding;
import app.holder.BindingViewHolder;
import app.util.CommonUtils;
import com.brarelio.SmartMO.model.FormItemsModel;

import java.math.BigDecimal;

public final class AmountTextWatcher implements TextWatcher {

    public final AmountInputDelegate owner;
    public final FormItemsModel model;
    public final BindingViewHolder holder;

    public AmountTextWatcher(AmountInputDelegate owner, FormItemsModel model, BindingViewHolder holder) {
        this.owner = owner;
        this.model = model;
        this.holder = holder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The value is stored as typed, grouping commas included; only the parse below strips
        // them.
        model.setValue(s.toString());
        if (!TextUtils.isEmpty(s.toString())) {
            final var decimal = new BigDecimal(s.toString().replace(",", ""));
            model.getProps().setChineseUpper(CommonUtils.toChineseCurrency(decimal));
            ((WatcherInputBinding) holder.binding).label.setText(CommonUtils.toChineseCurrency(decimal));
        } else {
            // Empty text clears both the cached uppercase string and the label.
            model.getProps().setChineseUpper(null);
            ((WatcherInputBinding) holder.binding).label.setText("");
        }
        if (owner.adapter.selectionListener != null) {
            owner.adapter.selectionListener.onSelectionChanged();
        }
        if (owner.adapter.itemChangeListener != null) {
            owner.adapter.itemChangeListener.refreshAll();
        }
    }
}
