/*
 * Turns approval-center responses into UI updates on the presenter's fragment. A pending count is
 * handed to the fragment, while a workflow list rebuilds the presenter's shared filter list and
 * the fixed four-entry tab bar. Every UI change is posted with runOnUiThread on the fragment's
 * activity. Each branch first checks that the presenter still has a view and returns silently when
 * it does not.
 */
package com.brarelio.SmartMO.presenter;

import com.brarelio.SmartMO.R;
import com.brarelio.SmartMO.model.ApprovalCenterSiftModel;
import com.brarelio.SmartMO.model.ApprovalCenterTabbarModel;
import com.brarelio.SmartMO.model.NetBaseModel;
import com.brarelio.SmartMO.net.ResultCallback;

import app.account.ApprovalCenterFragment;
import app.account.TextUpdateTask;
import app.ui.callbacks.MainUiTask;
import app.push.CalendarScrollRunnable;
import app.util.CommonUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Network callback for the approval center. Mode 0 expects an Integer count in onSuccess2. Any other
 * mode expects a List of WorkAllModel.
 */
public final class ApprovalCallback implements ResultCallback {

    /**
     * Set once by whoever creates the callback; it decides which branch of onSuccess2 runs for the
     * whole request.
     */
    public final int mode;
    public final ApprovalCenterPresenter presenter;

    public ApprovalCallback(ApprovalCenterPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public void onSuccess2(Object data) {
        switch (mode) {
            case 0: {
                Integer count = (Integer) data;
                ApprovalCenterPresenter presenter = this.presenter;
                if (presenter.getView() != null) {
                    ApprovalCenterFragment fragment = (ApprovalCenterFragment) presenter.getView();
                    int intValue = count;
                    fragment.getActivity_2().runOnUiThread(new CalendarScrollRunnable(fragment, intValue, 4));
                }
                return;
            }
            default: {
                List models = (List) data;
                ApprovalCenterPresenter presenter = this.presenter;
                ApprovalCenterFragment v = (ApprovalCenterFragment) presenter.getView();
                if (v == null) return;
                // The filter list is replaced rather than appended to. Each response therefore
                // yields one "all" entry, whose label and value are the same string, followed by
                // one entry per form name from every group in response order, with duplicates
                // kept.
                presenter.sifts = new ArrayList<>();
                presenter.sifts.add(new ApprovalCenterSiftModel(v.getString(R.string.all), v.getString(R.string.all)));
                models.forEach(new ApprovalSiftConsumer(this, 0));
                if (!CommonUtils.isListEmpty(presenter.sifts)) {
                    // selectedIndex must lie within the rebuilt list. The list holds at least the
                    // "all" entry, so index 0 always works.
                    String siftTitle = presenter.sifts.get(presenter.selectedIndex).getSelectTitle();
                    v.getActivity_2().runOnUiThread(new TextUpdateTask(v, siftTitle, 0));
                }
                ApprovalCenterFragment v1 = (ApprovalCenterFragment) presenter.getView();
                if (v1 == null) return;
                List<ApprovalCenterTabbarModel> temList = new ArrayList<>();
                // The temporary-approval title is formatted with a count of 0.
                String title1 = v1.getString(R.string.temp_approve, 0);
                String title2 = v1.getString(R.string.to_approve);
                String title3 = v1.getString(R.string.approved);
                String title4 = v1.getString(R.string.handle);
                // Tab ids are fixed strings. Id "1" carries the approved title and "2" the
                // to-approve title, so the ids do not follow the order of the title variables.
                temList.add(new ApprovalCenterTabbarModel(title1, "0"));
                temList.add(new ApprovalCenterTabbarModel(title3, "1"));
                temList.add(new ApprovalCenterTabbarModel(title2, "2"));
                temList.add(new ApprovalCenterTabbarModel(title4, "3"));
                // The tab list is posted with action code 23.
                v1.getActivity_2().runOnUiThread(new MainUiTask(v1, temList, 23));
                return;
            }
        }
    }

    @Override
    public void onModelResult(NetBaseModel model) {

    }

    @Override
    public void onError(IOException e) {

    }
}
