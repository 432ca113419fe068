/*
 * Drives paged loading of release notes for FeatureIntroductionActivity. Each call first sets the
 * activity's pageNum, then asks the presenter's ApiRequests for that page with the activity's
 * pageSize, passing page and size on to the response callback too. loadFirstPage restarts at page
 * 1 and loadNextPage moves one page further.
 */
package app.ui.callbacks;

import app.list.LoadMoreListener;
import app.list.NotifyCountCallback;

import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.presenter.FormItemsPresenter;
import com.brarelio.SmartMO.ui.activity.FeatureIntroductionActivity;

public final class FeaturePagingCallback implements NotifyCountCallback, LoadMoreListener {
    public final FeatureIntroductionActivity activity;

    public FeaturePagingCallback(FeatureIntroductionActivity featureIntroductionActivity) {
        this.activity = featureIntroductionActivity;
    }

    @Override // app.list.LoadMoreListener
    public void loadFirstPage() {
        FeatureIntroductionActivity featureIntroductionActivity = this.activity;
        // A refresh always restarts from page 1, whatever was loaded before.
        featureIntroductionActivity.pageNum = 1;
        FormItemsPresenter formItemsPresenter = (FormItemsPresenter) featureIntroductionActivity.presenter;
        Integer num = featureIntroductionActivity.pageNum;
        int intValue = num.intValue();
        int i = featureIntroductionActivity.pageSize;
        ((ApiRequests) formItemsPresenter.api).getReleaseNotes(intValue, i, new com.google.android.material.datepicker.l_2(formItemsPresenter, intValue, i));
    }

    @Override // app.list.LoadMoreListener
    public void loadNextPage() {
        FeatureIntroductionActivity featureIntroductionActivity = this.activity;
        // pageNum is unboxed here, so it must already hold a value, as loadFirstPage leaves it;
        // e.g. after page 3 this requests page 4 with the same pageSize.
        featureIntroductionActivity.pageNum = Integer.valueOf(featureIntroductionActivity.pageNum.intValue() + 1);
        FormItemsPresenter formItemsPresenter = (FormItemsPresenter) featureIntroductionActivity.presenter;
        Integer num = featureIntroductionActivity.pageNum;
        int intValue = num.intValue();
        int i = featureIntroductionActivity.pageSize;
        ((ApiRequests) formItemsPresenter.api).getReleaseNotes(intValue, i, new com.google.android.material.datepicker.l_2(formItemsPresenter, intValue, i));
    }
}
