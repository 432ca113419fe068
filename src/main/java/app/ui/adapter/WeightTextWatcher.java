/*
 * Checks a score typed into a weight row against that item's maximum and keeps a total row up to
 * date. After each edit the text is parsed, capped to the maximum with a toast and rewritten field
 * text, and stored on the item. The scores of every row except the last are then summed into the
 * last row, which is refreshed through the owner.
 */
package app.ui.adapter;

import toast.ToastUtil;
import android.text.Editable;
import android.text.TextWatcher;

import app.binding.WeightItemBinding;

import com.brarelio.SmartMO.R;
import com.brarelio.SmartMO.model.PerformanceDetailModel;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;

public final class WeightTextWatcher implements TextWatcher {
    public final ItemHolder owner;
    public final PerformanceDetailModel.WeightsBean.ItemBean item;
    public final WeightItemBinding binding;

    /**
     * @param owner   the ItemHolder that owns this text watcher (host)
     * @param item    the ItemBean whose score is being edited
     * @param binding the binding providing the EditText
     */
    public WeightTextWatcher(ItemHolder owner, PerformanceDetailModel.WeightsBean.ItemBean item, WeightItemBinding binding) {
        this.owner = owner;
        this.item = item;
        this.binding = binding;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            BigDecimal input = null;
            // Empty text gives a null score.
            if (s.length() > 0) {
                input = new BigDecimal(s.toString());
            }
            BigDecimal maxScore = getMaxScore(item);
            if (input != null && input.compareTo(maxScore) > 0) {
                // The maximum is shown without trailing zeros, for example 10.50 as 10.5 and 100
                // as 100, and zero is printed as 0.
                ToastUtil.show(owner.getContext().getString(R.string.input_value_should_be_less,
                        (maxScore.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : maxScore.stripTrailingZeros()).toPlainString()));
                // The listener is removed while the field is rewritten so that setText does not
                // call this method again, and the cursor is then put after the capped value.
                binding.scoreInput.removeTextChangedListener(this);
                binding.scoreInput.setText((maxScore.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : maxScore.stripTrailingZeros()).toPlainString());
                binding.scoreInput.setSelection(binding.scoreInput.getText().length());
                binding.scoreInput.addTextChangedListener(this);
                input = maxScore;
            }
            item.setScore(input);
        } catch (Exception e) {
            // Text that is not a number, such as a lone '-' or '.', clears the score.
            item.setScore(null);
        }
        List<PerformanceDetailModel.WeightsBean.ItemBean> items = owner.items;
        // With no rows, or only the total row, there is nothing to sum.
        if (items == null || items.size() <= 1) {
            return;
        }
        // The last row holds the sum of all other rows
        BigDecimal totalScore = BigDecimal.ZERO;
        // Null scores are skipped: scores 3, empty and 4.5 give a total of 7.5.
        for (int i = 0; i < items.size() - 1; i++) {
            if (items.get(i).getScore() != null) {
                totalScore = totalScore.add(items.get(i).getScore());
            }
        }
        items.get(items.size() - 1).setTotalScore(totalScore);
        owner.notifyItemChanged(items.size() - 1);
    }

    private BigDecimal getMaxScore(PerformanceDetailModel.WeightsBean.ItemBean itemBean) {
        // The item's total score is its upper bound. When that total is null the bound is zero, so
        // any positive entry is capped to 0.
        BigDecimal bigDecimal = BigDecimal.ZERO;
        BigDecimal score = itemBean.getTotalScore();
        if (score != null) {
            bigDecimal = score;
        } else {
            try {
                if (score != null) {
                    bigDecimal = new BigDecimal(score.toString());
                }
            } catch (Exception ignored) {
            }
        }
        return bigDecimal;
    }
}
