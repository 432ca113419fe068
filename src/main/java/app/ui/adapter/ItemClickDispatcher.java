/*
 * Click listener whose mode picks the action on the stored data and holder objects. Modes 0 and 1
 * flip an item's expanded flag and show or hide a detail row with an arrow animation, each for a
 * different binding type. Mode 2 passes the click to a static BannerAdapter method, and any other
 * mode sends an answer's id and question name to the activity's presenter.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brarelio.SmartMO.model.AIAnswerListModel;
import com.brarelio.SmartMO.model.PerformanceDetailModel;
import com.brarelio.SmartMO.presenter.AISpiritPresenter;
import com.brarelio.SmartMO.ui.activity.AISpiritActivity;
import com.youth.banner.adapter.BannerAdapter;

import app.binding.ItemEditFormBinding;
import app.binding.WeightItemBinding;

public final class ItemClickDispatcher implements View.OnClickListener {
    /**
     * Mode 0 expects an ItemBean with a WeightItemBinding, mode 1 an ItemBean with an
     * ItemEditFormBinding, mode 2 a BannerAdapter with a RecyclerView.ViewHolder, and any other
     * value an AISpiritActivity with an AIAnswerListModel; a mismatch fails with
     * ClassCastException.
     */
    public final int mode;
    public final Object data;
    public final Object holder;

    public ItemClickDispatcher(Object data, Object holder, int mode) {
        this.mode = mode;
        this.data = data;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        Object holder = this.holder;
        Object data = this.data;
        switch (this.mode) {
            case 0:
                PerformanceDetailModel.WeightsBean.ItemBean item = (PerformanceDetailModel.WeightsBean.ItemBean) data;
                // The model flag is flipped before the views change, so a later rebind of the row
                // reproduces the state the user chose.
                boolean shouldExpand = !item.isExpanded();
                item.setExpanded(shouldExpand);
                WeightItemBinding binding = (WeightItemBinding) holder;
                if (shouldExpand) {
                    binding.detail.setVisibility(View.VISIBLE);
                    // 0 degrees means expanded and 180 collapsed, the same pair the delegates set
                    // without animation when binding; the turn takes 200 ms.
                    binding.arrow.animate().rotation(0.0f).setDuration(200).start();
                    return;
                }
                binding.detail.setVisibility(View.GONE);
                binding.arrow.animate().rotation(180.0f).setDuration(200).start();
                return;

            case 1:
                PerformanceDetailModel.WeightsBean.ItemBean scoreItem = (PerformanceDetailModel.WeightsBean.ItemBean) data;
                boolean shouldExpandScore = !scoreItem.isExpanded();
                scoreItem.setExpanded(shouldExpandScore);
                ItemEditFormBinding scoreBinding = (ItemEditFormBinding) holder;
                if (shouldExpandScore) {
                    scoreBinding.thirdRow.setVisibility(View.VISIBLE);
                    scoreBinding.clearIcon.animate().rotation(0.0f).setDuration(200).start();
                    return;
                }
                scoreBinding.thirdRow.setVisibility(View.GONE);
                scoreBinding.clearIcon.animate().rotation(180.0f).setDuration(200).start();
                return;

            case 2:
                BannerAdapter.b((BannerAdapter) data, (RecyclerView.ViewHolder) holder, v);
                return;

            default:
                int i = AISpiritActivity.INITIAL_TAB;
                // Here data carries the activity and holder carries the answer, the reverse of the
                // data-then-view pairing used by the other modes.
                AISpiritPresenter presenter = (AISpiritPresenter) ((AISpiritActivity) data).presenter;
                AIAnswerListModel answer = (AIAnswerListModel) holder;
                presenter.askQuestion(answer.getId(), answer.getQuestionName());
        }
    }
}
