/*
 * Shows one performance assessment and sends its scores back. The top card comes from
 * `performance`, the score list comes from `weights` items plus one appended summary row, and two
 * more lists hold prior comments and `extraItems`. The fields must be set before `populateViews`
 * runs, because it reads `weights` without a null check. Both buttons call `submitAssessment`: the
 * dispatch button passes false and the submit button passes true. `submitAssessment` walks the
 * score adapter's rows and posts a nested payload through the presenter's model. `setSubmitting`
 * passes the in-flight state to a runnable on the UI thread.
 */
package app.account;

import com.bumptech.glide.Glide;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brarelio.SmartMO.R;
import com.brarelio.SmartMO.model.PerformanceDetailModel;
import com.brarelio.SmartMO.model.PerformanceModel;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.net.HttpClient;

import app.binding.ItemShadowCardBinding;
import app.binding.PerformanceDetailBinding;
import app.push.ViewFinder;
import app.task.ShowEmptyRunnable;
import app.util.CommonUtils;
import app.weather.request.RequestCallback;
import app.ui.adapter.CommentDelegate;
import app.ui.adapter.ItemHolder;
import app.ui.adapter.ProcessItemDelegate;
import app.ui.adapter.ScoreItemDelegate;
import app.ui.adapter.WeightItemDelegate;
import com.brarelio.SmartMO.presenter.ReceiverPresenterA;

import app.contract.DetailView;
import app.mvp.BasePresenter;
import app.common.ItemIdFactory;
import app.base.BaseFragment;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 绩效评估页
 */
public final class AssessmentDetailFragment extends BaseFragment<PerformanceDetailBinding, ReceiverPresenterA> implements DetailView {

    /**
     * Source of the header text, taskId and evaluatorViewId. When it is null, `populateViews`
     * skips the header and `submitAssessment` sends nothing.
     */
    public PerformanceModel performance;
    /**
     * Source of weightId, the score items, the summary total and comment, prior comments and the
     * canSubmit flag. When it is null, `submitAssessment` returns at once.
     */
    public PerformanceDetailModel.WeightsBean weights;
    /**
     * Only the value "2" selects the need-you-to-evaluate label in the main colour. Any other
     * value, including null, shows the task weight name in blue.
     */
    public String performanceType;
    /**
     * Rebuilt by each `populateViews` call. Its `items` are the rows that `submitAssessment`
     * reads.
     */
    public ItemHolder scoreAdapter;
    public CommentDelegate weightAdapter;
    public ProcessItemDelegate extraAdapter;
    /**
     * Shown in the third list only when non-null.
     */
    public List extraItems;

    /**
     * Returns silently if either model field is null. Every row except the last needs a score: the
     * first unscored row shows a toast and aborts with nothing sent. Example: rows [A score 3, B
     * score 5, summary] yield two detail maps, plus the comment and total taken from the summary
     * row.
     */
    public static void submitAssessment(AssessmentDetailFragment assessmentDetailFragment, boolean submit) {
        PerformanceDetailModel.WeightsBean weightsBean = assessmentDetailFragment.weights;
        if (weightsBean == null) {
            return;
        }
        PerformanceModel performanceModel = assessmentDetailFragment.performance;
        if (performanceModel == null) {
            return;
        }
        // Holds one map per scored row, in row order, with keys itemDetailId and score.
        ArrayList details = new ArrayList();
        List items = assessmentDetailFragment.scoreAdapter.items;
        // These defaults are sent as they are when the list is empty, because the loop body then
        // never runs.
        String comment = "";
        String totalScore = "0";
        for (int i = 0; i < items.size(); i++) {
            PerformanceDetailModel.WeightsBean.ItemBean itemBean = (PerformanceDetailModel.WeightsBean.ItemBean) items.get(i);
            if (i == items.size() - 1) {
                // the last row carries the comment and the total score
                comment = itemBean.getComment();
                if (itemBean.getTotalScore() == null) {
                    totalScore = "0";
                } else {
                    BigDecimal total = itemBean.getTotalScore();
                    // A zero total of any scale becomes "0". Other totals drop trailing zeros and
                    // avoid exponent form, so 85.50 gives "85.5" and 1.0E+2 gives "100".
                    totalScore = (total.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : total.stripTrailingZeros()).toPlainString();
                }
            } else if (itemBean.getScore() == null) {
                assessmentDetailFragment.showToast(R.string.tip_check_score);
                return;
            } else {
                HashMap detail = new HashMap();
                detail.put("itemDetailId", itemBean.getItemDetailId());
                detail.put("score", itemBean.getScore());
                details.add(detail);
            }
        }
        ReceiverPresenterA receiverPresenterA = (ReceiverPresenterA) assessmentDetailFragment.presenter;
        String taskId = String.valueOf(performanceModel.getTaskId());
        String evaluatorViewId = String.valueOf(performanceModel.getEvaluatorViewId());
        String weightId = String.valueOf(weightsBean.getId());
        ApiRequests apiRequests = (ApiRequests) receiverPresenterA.model;
        // The callback gets the presenter and the same submit flag that goes into the payload.
        RequestCallback requestCallback = new RequestCallback(receiverPresenterA, submit, 4);
        // Example shape: {taskId, evaluatorViewId, submit:true, scores:{weightId,
        // totalScore:"85.5", comment, detail:[{itemDetailId, score}, ...]}}.
        HashMap params = new HashMap();
        params.put("taskId", taskId);
        params.put("evaluatorViewId", evaluatorViewId);
        params.put("submit", submit);
        HashMap scores = new HashMap();
        scores.put("weightId", weightId);
        scores.put("totalScore", totalScore);
        scores.put("comment", comment);
        scores.put("detail", details);
        params.put("scores", scores);
        // The result of the POST to the submit path is delivered to `requestCallback`.
        HttpClient.getInstance().request(apiRequests.client, "/v1/mobile/performance/assessment/submit", 3, params, 1, Object.class, true, false, Boolean.TRUE, requestCallback);
    }

    @Override // BaseFragment
    public final void populateViews() {
        PerformanceDetailModel.WeightsBean weightsBean2 = this.weights;
        PerformanceModel performanceModel = this.performance;
        if (performanceModel != null) {
            ItemShadowCardBinding itemShadowCardBinding = ((PerformanceDetailBinding) this.binding).cardMain;
            itemShadowCardBinding.tvTitle.setText(performanceModel.getPublishName());
            // The date shows as "start~end", and the info line puts the department name above the
            // assessed user's name.
            itemShadowCardBinding.tvDate.setText(performanceModel.getStartDate() + "~" + performanceModel.getEndDate());
            itemShadowCardBinding.tvInfo.setText(performanceModel.getDeptName() + "\n" + performanceModel.getAssessedUserName());
            // Calling `equals` on the literal keeps a null `performanceType` from throwing.
            if ("2".equals(this.performanceType)) {
                itemShadowCardBinding.tvStatus.setText(p().getString(R.string.label_need_you_evaluate));
                itemShadowCardBinding.tvStatus.setTextColor(p().getColor(R.color.main));
                itemShadowCardBinding.shadowStatus.f(p().getColor(R.color.main));
            } else {
                itemShadowCardBinding.tvStatus.setText(performanceModel.getTaskWeightName());
                itemShadowCardBinding.tvStatus.setTextColor(p().getColor(R.color.blue_text));
                itemShadowCardBinding.shadowStatus.f(p().getColor(R.color.blue_text));
            }
            // The avatar path is made absolute first, and the default avatar is shown until the
            // image loads.
            Glide.with(this).load(CommonUtils.toAbsoluteUrl(performanceModel.getAvatar())).placeholder(R.drawable.default_avatar).into(itemShadowCardBinding.ivAvatar);
            // The button row is hidden with GONE when submission is not allowed, so it takes no
            // space.
            if (weightsBean2.isCanSubmit()) {
                ((PerformanceDetailBinding) this.binding).layoutBtn.setVisibility(View.VISIBLE);
            } else {
                ((PerformanceDetailBinding) this.binding).layoutBtn.setVisibility(View.GONE);
            }
        }
        ItemHolder itemHolder = new ItemHolder();
        itemHolder.m(0, new WeightItemDelegate(itemHolder));
        itemHolder.m(1, new ScoreItemDelegate(itemHolder));
        itemHolder.i = new ItemIdFactory(12);
        this.scoreAdapter = itemHolder;
        // The adapter's `checked` flag mirrors canSubmit.
        itemHolder.checked = (weightsBean2.isCanSubmit());
        ((PerformanceDetailBinding) this.binding).rv.setAdapter(this.scoreAdapter);
        // When `getItem()` is null, no rows are added, not even the summary row.
        if (weightsBean2.getItem() != null) {
            List list = new ArrayList(weightsBean2.getItem());
            // The summary row is added to a copy of the list returned by getItem(), so it always
            // ends up last. submitAssessment relies on that to read the comment and total score.
            PerformanceDetailModel.WeightsBean.ItemBean suggest = new PerformanceDetailModel.WeightsBean.ItemBean();
            suggest.setTotalScore(weightsBean2.getTotalScore());
            suggest.setComment(weightsBean2.getComment());
            suggest.markLast();
            list.add(suggest);
            this.scoreAdapter.l(list);
        }
        CommentDelegate commentDelegate = new CommentDelegate();
        this.weightAdapter = commentDelegate;
        ((PerformanceDetailBinding) this.binding).rvSuggest.setAdapter(commentDelegate);
        // The comments section is shown only for a non-null, non-empty list.
        if (weightsBean2.getComments() != null && !weightsBean2.getComments().isEmpty()) {
            ((PerformanceDetailBinding) this.binding).layoutSuggest.setVisibility(View.VISIBLE);
            this.weightAdapter.l(weightsBean2.getComments());
        } else {
            ((PerformanceDetailBinding) this.binding).layoutSuggest.setVisibility(View.GONE);
        }
        ProcessItemDelegate processItemDelegate = new ProcessItemDelegate();
        this.extraAdapter = processItemDelegate;
        ((PerformanceDetailBinding) this.binding).rvWeight.setAdapter(processItemDelegate);
        List list2 = this.extraItems;
        // The extra list stays empty when `extraItems` is null.
        if (list2 != null) {
            this.extraAdapter.l(list2);
        }
        ((PerformanceDetailBinding) this.binding).btnDispatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AssessmentDetailFragment.submitAssessment(AssessmentDetailFragment.this, false);
            }
        });
        ((PerformanceDetailBinding) this.binding).btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AssessmentDetailFragment.submitAssessment(AssessmentDetailFragment.this, true);
            }
        });
    }

    @Override // BaseFragment
    public final BasePresenter createPresenter() {
        return new ReceiverPresenterA(6);
    }

    @Override // BaseFragment
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.view_performance_detail, viewGroup, false);
        int i = R.id.btnDispatch;
        Button btnDispatch = (Button) ViewFinder.findChildViewById(inflate, R.id.btnDispatch);
        if (btnDispatch != null) {
            i = R.id.btnSubmit;
            Button btnSubmit = (Button) ViewFinder.findChildViewById(inflate, R.id.btnSubmit);
            if (btnSubmit != null) {
                i = R.id.cardMain;
                View cardMain = ViewFinder.findChildViewById(inflate, R.id.cardMain);
                if (cardMain != null) {
                    ItemShadowCardBinding itemShadowCardBinding = ItemShadowCardBinding.bind(cardMain);
                    i = R.id.layoutBtn;
                    LinearLayout layoutBtn = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.layoutBtn);
                    if (layoutBtn != null) {
                        i = R.id.layoutSuggest;
                        LinearLayout layoutSuggest = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.layoutSuggest);
                        if (layoutSuggest != null) {
                            i = R.id.llActions;
                            if (((LinearLayout) ViewFinder.findChildViewById(inflate, R.id.llActions)) != null) {
                                i = R.id.rv;
                                RecyclerView rvScore = (RecyclerView) ViewFinder.findChildViewById(inflate, R.id.rv);
                                if (rvScore != null) {
                                    i = R.id.rvSuggest;
                                    RecyclerView rvSuggest = (RecyclerView) ViewFinder.findChildViewById(inflate, R.id.rvSuggest);
                                    if (rvSuggest != null) {
                                        i = R.id.rvWeight;
                                        RecyclerView rvWeight = (RecyclerView) ViewFinder.findChildViewById(inflate, R.id.rvWeight);
                                        if (rvWeight != null) {
                                            return new PerformanceDetailBinding((LinearLayout) inflate, btnDispatch, btnSubmit, itemShadowCardBinding, layoutBtn, layoutSuggest, rvScore, rvSuggest, rvWeight);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // DetailView
    public final void showDetail(PerformanceDetailModel performanceDetailModel) {
    }

    @Override // DetailView
    public final void setSubmitting(boolean submitting) {
        // `runOnUiThread` runs the runnable directly when already on the main thread and queues it
        // otherwise, so callers on any thread can use this.
        getActivity_2().runOnUiThread(new ShowEmptyRunnable(this, submitting, 6));
    }
}
