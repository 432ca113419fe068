/*
 * Keeps a performance item's comment equal to its field's text. After every change the whole text,
 * or an empty string once the field is cleared, replaces the comment; the other two callbacks do
 * nothing.
 */
package app.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.brarelio.SmartMO.model.PerformanceDetailModel;

public final class ItemValueWatcher implements TextWatcher {
    public final PerformanceDetailModel.WeightsBean.ItemBean item;

    public ItemValueWatcher (PerformanceDetailModel.WeightsBean.ItemBean item) {
        this.item = item;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        item.setComment(s.toString());
    }
}
