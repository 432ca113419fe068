/*
 * Reacts to a bound list row in one of three ways picked by mode: removing an attachment from a
 * task operation, adding a work item to favourites through the workbench API, or opening the
 * detail screen for a performance record. What data holds depends on mode: a MainUiTask whose
 * target is the owning screen for modes 0 and 1, or the PerformanceListFragment itself for any
 * other mode. The row position passed to onBind is the only per-item input.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.content.Intent;

import app.account.FavoriteFragment;
import app.account.PerformanceListFragment;
import app.contract.TaskOperateView;
import app.list.AdapterDelegate;
import app.util.RecyclerItemAdapterBase;
import app.weather.request.CssUnitParser;

import com.brarelio.SmartMO.model.PerformanceModel;
import com.brarelio.SmartMO.model.WorkItemModel;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.net.HttpClient;
import com.brarelio.SmartMO.presenter.PresenterCallback2;
import com.brarelio.SmartMO.presenter.TaskOperatePresenter;
import com.brarelio.SmartMO.presenter.WorkAllPresenter;
import com.brarelio.SmartMO.ui.activity.PerformanceDetailActivity;
import com.brarelio.SmartMO.ui.activity.TaskOperateActivity;

import java.util.ArrayList;

public final class RecyclerItemActionListener extends RecyclerItemAdapterBase {
    // 0: remove attachment, 1: add favorite, otherwise: open performance detail
    public final int mode;
    /**
     * Held untyped and cast inside onBind, so a mismatch between mode and the object passed here
     * only shows up as a ClassCastException when a row is bound.
     */
    public final Object data;

    public RecyclerItemActionListener(int i, Object obj) {
        this.mode = i;
        this.data = obj;
    }

    /**
     * i is the adapter position of the row; modes 0 and 1 use it to index the presenter's own
     * lists, so those lists must stay in step with the adapter's items.
     */
    @Override // app.util.RecyclerItemAdapterBase
    public final void onBind(AdapterDelegate adapterDelegate, int i) {
        Object obj = this.data;
        switch (this.mode) {
            case 0:
                TaskOperateActivity taskOperateActivity = (TaskOperateActivity) ((MainUiTask) obj).target;
                TaskOperatePresenter taskOperatePresenter = (TaskOperatePresenter) taskOperateActivity.presenter;
                // The attachment is removed only while the presenter still has a view; with no
                // view the list is left as it is and nothing is posted.
                if (taskOperatePresenter.getView() != null) {
                    taskOperatePresenter.attachments.remove(i);
                    TaskOperateView taskOperateView = (TaskOperateView) taskOperatePresenter.getView();
                    ArrayList attachments = taskOperatePresenter.attachments;
                    Activity activity = (TaskOperateActivity) taskOperateView;
                    // Mode 16 of MainUiTask receives the same list object the removal just
                    // changed.
                    activity.runOnUiThread(new MainUiTask(activity, attachments, 16));
                    return;
                }
                return;
            case 1:
                WorkAllPresenter workAllPresenter = (WorkAllPresenter) ((FavoriteFragment) ((MainUiTask) obj).target).presenter;
                WorkItemModel workItemModel = (WorkItemModel) workAllPresenter.workAll.getItems().get(i);
                // An item already marked favourite sends no request; otherwise its template id
                // goes out as applicationId, and PresenterCallback2 with mode 3 receives the reply
                // together with the item.
                if (!workItemModel.isFavorite()) {
                    ApiRequests apiRequests = (ApiRequests) workAllPresenter.client;
                    String templateId = workItemModel.getTemplateId();
                    PresenterCallback2 presenterCallback2 = new PresenterCallback2(workAllPresenter, workItemModel, 3);
                    HttpClient.getInstance().request(apiRequests.client, "/v1/workbench/addFavorites", 2, CssUnitParser.mapOf("applicationId", templateId), 1, Object.class, true, false, Boolean.TRUE, presenterCallback2);
                    return;
                }
                return;
            default:
                PerformanceModel performanceModel = (PerformanceModel) adapterDelegate.getItem(i);
                PerformanceListFragment performanceListFragment = (PerformanceListFragment) obj;
                performanceListFragment.getActivity_2().startActivity(new Intent(performanceListFragment.p(), PerformanceDetailActivity.class).putExtra("INTENT_DATA1", performanceModel).putExtra("INTENT_DATA2", performanceListFragment.type));
                return;
        }
    }
}
