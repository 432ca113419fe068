/*
 * Holds the filter and paging state of the work-report screen and turns it into query parameters
 * for two GET requests: the paged list, answered by ReportListCallback, and the statistics,
 * answered by ReportStatisticsCallback. Callers set the filters, pageSize and pageNum before
 * calling; unset filters are left out of the query. ReportListCallback writes reports back into
 * this presenter and steps pageNum back on failure.
 */
package com.brarelio.SmartMO.presenter;

import android.text.TextUtils;

import com.brarelio.SmartMO.model.ContactModel;
import com.brarelio.SmartMO.model.ReportListModel;
import com.brarelio.SmartMO.model.ReportStatisticsDataModel;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.net.HttpClient;
import mvp.BasePresenter;

import java.util.HashMap;
import java.util.List;

public final class WorkReportPresenter extends BasePresenter {

    public List reportTypes;
    public List reports;
    public List reportDates;
    public List reportCounts;
    public String typeId;
    public ContactModel deptContact;
    public ContactModel targetContact;
    public String startDate;
    public String endDate;
    /**
     * pageSize and pageNum are sent as-is, so an unset field goes out as "0"; ReportListCallback
     * treats pageNum 1 as a fresh first page.
     */
    public int pageSize;
    public int pageNum;

    public WorkReportPresenter(int i) {
        super(i);
    }

    public final void loadReportList() {
        String id;
        // Only the contacts' ids are sent: deptContact as deptId, targetContact as targetUserId.
        String id2 = this.deptContact != null ? this.deptContact.getId() : null;
        if (this.targetContact != null) {
            id = this.targetContact.getId();
        } else {
            id = null;
        }
        ApiRequests apiRequests = (ApiRequests) this.requests;
        int i = this.pageNum;
        String str = this.typeId;
        String str2 = this.startDate;
        String str3 = this.endDate;
        ReportListCallback reportListCallback = new ReportListCallback(this);
        apiRequests.getClass();
        HashMap hashMap = new HashMap();
        // typeId is left out when null or empty, the other filters only when null, so an empty
        // date string is still sent.
        if (!TextUtils.isEmpty(str)) {
            hashMap.put("typeId", str);
        }
        // Paging is always sent, e.g. pageSize 10 and pageNum 2 become "10" and "2".
        hashMap.put("pageSize", String.valueOf(this.pageSize));
        hashMap.put("pageNum", String.valueOf(i));
        if (id2 != null) {
            hashMap.put("deptId", id2);
        }
        if (id != null) {
            hashMap.put("targetUserId", id);
        }
        if (str2 != null) {
            hashMap.put("startDate", str2);
        }
        if (str3 != null) {
            hashMap.put("endDate", str3);
        }
        HttpClient.getInstance().get(apiRequests.client, "/v1/mobile/work-report/list", hashMap, false, ReportListModel.class, reportListCallback);
    }

    /**
     * Builds the same filters as loadReportList but no pageSize or pageNum.
     */
    public final void loadReportStatistics() {
        String id;
        if (this.deptContact != null) {
            id = this.deptContact.getId();
        } else {
            id = null;
        }
        // Ids are read at call time, so a contact changed later affects only the next request.
        String id2 = this.targetContact != null ? this.targetContact.getId() : null;
        ApiRequests apiRequests = (ApiRequests) this.requests;
        String str = this.typeId;
        String str2 = this.startDate;
        String str3 = this.endDate;
        ReportStatisticsCallback reportStatisticsCallback = new ReportStatisticsCallback(this, 1);
        apiRequests.getClass();
        HashMap hashMap = new HashMap();
        if (!TextUtils.isEmpty(str)) {
            hashMap.put("typeId", str);
        }
        if (id != null) {
            hashMap.put("deptId", id);
        }
        if (id2 != null) {
            hashMap.put("targetUserId", id2);
        }
        if (str2 != null) {
            hashMap.put("startDate", str2);
        }
        if (str3 != null) {
            hashMap.put("endDate", str3);
        }
        HttpClient.getInstance().get(apiRequests.client, "/v1/mobile/work-report/statistics", hashMap, false, ReportStatisticsDataModel.class, reportStatisticsCallback);
    }
}
