/*
 * Holds the approval-center state that ApprovalCallback fills in. It also starts the count request
 * whose Integer result that callback's mode 0 passes to the fragment.
 */
package com.brarelio.SmartMO.presenter;

import com.brarelio.SmartMO.model.ApprovalCenterSiftModel;
import com.brarelio.SmartMO.model.ApprovalCenterTabbarModel;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.net.HttpClient;

import mvp.BasePresenter;

import java.util.ArrayList;

public final class ApprovalCenterPresenter extends BasePresenter{
    /**
     * Index into sifts of the filter whose title is shown; ApprovalCallback reads it right after
     * rebuilding sifts.
     */
    public int selectedIndex;
    public ArrayList<ApprovalCenterSiftModel> tabs;
    public ArrayList<ApprovalCenterSiftModel> sifts;
    public int pendingCount;

    public ApprovalCenterPresenter(int type) {
        super(type);
    }

    public void loadStatisticsCount() {
        ApiRequests api = (ApiRequests) this.model;
        ApprovalCallback callback = new ApprovalCallback(this, 0);
        HttpClient.getInstance()
                .get(api.client, "/v1/mobile/workspaceProcess/process/statisticsCount", false, Integer.class, callback);
    }
}
