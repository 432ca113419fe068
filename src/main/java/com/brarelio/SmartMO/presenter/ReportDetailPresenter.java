/*
 * Loads one work report by id, and ReportDetailCallback stores the parsed result in report.
 */
package com.brarelio.SmartMO.presenter;

import base.BasePresenter;
import text.Strings;

import com.brarelio.SmartMO.model.ReportDetailModel;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.net.HttpClient;

public final class ReportDetailPresenter
        extends BasePresenter {

    public ReportDetailModel report;

    public void loadReport(String id) {
        // api must be an ApiRequests, or this cast throws ClassCastException.
        ApiRequests requests = (ApiRequests) this.api;
        ReportDetailCallback callback = new ReportDetailCallback(this);
        // Example: id "42" requests /v1/mobile/work-report/42 through the shared HttpClient, with
        // the reply parsed as ReportDetailModel.
        HttpClient.getInstance()
                .get(requests.client, Strings.concat("/v1/mobile/work-report/", id), true, ReportDetailModel.class, callback);
    }

    public ReportDetailPresenter(int type) {
        super(type);
    }
}
