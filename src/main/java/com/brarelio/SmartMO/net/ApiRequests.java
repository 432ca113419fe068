/*
 * Wraps backend endpoints for the mobile client, each routed through the HttpClient singleton with
 * the view held in client, the path, an optional parameter map, a boolean flag and the Type the
 * response is parsed into. Optional arguments are handled in two ways: some methods leave a null
 * value's key out of the map, others pass a null map when their only parameter is null. List
 * responses use a TypeToken subclass created per call, while single objects use a plain class.
 * uploadFile alone skips HttpClient's get and post and builds its own OkHttp multipart request,
 * calling onRequestStart on client directly, so client must be set before that call.
 */
package com.brarelio.SmartMO.net;

import app.weather.request.CssUnitParser;
import base.FavoriteView;

import android.text.TextUtils;

import com.brarelio.SmartMO.model.TaskDetailModel;

import storage.PrefsStore;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each method sends one request for the view in client; list responses take their element Type
 * from a fresh list-type subclass (getType()). Every callback is a ResultCallback.
 */
public final class ApiRequests {
    /**
     * Public and never assigned in this class; every request hands it to HttpClient, and
     * uploadFile also calls onRequestStart on it.
     */
    public FavoriteView client;

    /**
     * processInstanceId, nodeType and taskId are put even when null, while comments, attachments
     * and formData are left out entirely when null, so the server sees a missing key rather than a
     * null value for them. The response Type is Object.class, so no model class is requested.
     */
    public final void agreeProcess(String processInstanceId, String taskId, String comments, List attachments, HashMap formData, String nodeType, ResultCallback callback) {
        HashMap map = new HashMap();
        map.put("processInstanceId", processInstanceId);
        map.put("nodeType", nodeType);
        map.put("taskId", taskId);
        if (comments != null) {
            map.put("comments", comments);
        }
        if (attachments != null) {
            map.put("attachments", attachments);
        }
        if (formData != null) {
            map.put("formData", formData);
        }
        HttpClient.getInstance().post(this.client, "/v1/mobile/workspaceProcess/process/agree", map, true, Object.class, callback);
    }

    /**
     * Paging is fixed at pageNum "999" and pageSize "10", sent as strings; callers cannot change
     * it.
     */
    public final void getAiAnswerList(ResultCallback callback) {
        HashMap map = new HashMap();
        map.put("pageNum", "999");
        map.put("pageSize", "10");
        HttpClient.getInstance().get(this.client, "/v1/mobile/aielves/answer/list", map, false, new AIAnswerListType().getType(), callback);
    }

    /**
     * Uses the get overload that takes no parameter map.
     */
    public final void getAiHotList(ResultCallback callback) {
        HttpClient.getInstance().get(this.client, "/v1/mobile/aielves/appHot/showList", false, new AIHotListType().getType(), callback);
    }

    public final void getApprovalPhrases(ResultCallback callback) {
        HttpClient.getInstance().get(this.client, "/v1/mobile/baseinfo/approvalCommonPhrases/list", true, new CommonExpressionsListType().getType(), callback);
    }

    /**
     * Unlike getDeptTree and the medal methods there is no null check here: userId goes into the
     * map as given.
     */
    public final void getCardByUserId(String userId, ResultCallback callback) {
        HashMap hashMapSingletonMap = CssUnitParser.mapOf("userId", userId);
        HttpClient.getInstance().get(this.client, "/v1/mobile/user/getCardByUserId", hashMapSingletonMap, true, new CardListType().getType(), callback);
    }

    /**
     * A null keyword yields a null map rather than an empty one, so no keyword parameter is built.
     */
    public final void getDeptTree(String keyword, ResultCallback callback) {
        HashMap hashMapSingletonMap = keyword != null ? CssUnitParser.mapOf("keyword", keyword) : null;
        HttpClient.getInstance().get(this.client, "/v1/contact/deptTree", hashMapSingletonMap, true, new ContactListType().getType(), callback);
    }

    public final void getDictByType(String type, ResultCallback callback) {
        // type is appended to the path without escaping, e.g. "leave" gives
        // /v1/mobile/common/type/leave; String.concat throws NullPointerException when type is
        // null.
        HttpClient.getInstance().get(this.client, "/v1/mobile/common/type/".concat(type), true, new DictListType().getType(), callback);
    }

    /**
     * Same null-to-null-map rule as getDeptTree; the grouped response is parsed as
     * MedalHeaderModel items.
     */
    public final void getMedalGroupList(String userId, ResultCallback callback) {
        HashMap hashMapSingletonMap = userId != null ? CssUnitParser.mapOf("userId", userId) : null;
        HttpClient.getInstance().get(this.client, "/v1/mobile/baseinfo/medal/medalListGroup", hashMapSingletonMap, false, new MedalHeaderListType().getType(), callback);
    }

    /**
     * Shares the userId handling of getMedalGroupList but parses a flat list of MedalListModel
     * items.
     */
    public final void getMedalPreviewList(String userId, ResultCallback callback) {
        HashMap hashMapSingletonMap = userId != null ? CssUnitParser.mapOf("userId", userId) : null;
        HttpClient.getInstance().get(this.client, "/v1/mobile/baseinfo/medal/medalPreviewList", hashMapSingletonMap, false, new MedalListType().getType(), callback);
    }

    /**
     * String.valueOf on a null Integer gives the text "null", so getNoticeList(null, 1, 20, cb)
     * puts the string "null" under noticeType instead of omitting it.
     */
    public final void getNoticeList(Integer noticeType, Integer pageNum, Integer pageSize, ResultCallback callback) {
        HashMap map = new HashMap();
        map.put("noticeType", String.valueOf(noticeType));
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        HttpClient.getInstance().get(this.client, "/v1/workbench/noticeListData", map, false, new NoticeListType().getType(), callback);
    }

    /**
     * The response is parsed with DeptListType, into DeptModel items.
     */
    public final void getPerformanceTemplates(ResultCallback callback) {
        HttpClient.getInstance().get(this.client, "/v1/mobile/performance/assessment/templateList", false, new DeptListType().getType(), callback);
    }

    /**
     * punchDate is passed through as given; its format is left to the caller.
     */
    public final void getPunchDayRecord(String punchDate, ResultCallback callback) {
        HashMap hashMapSingletonMap = CssUnitParser.mapOf("punchDate", punchDate);
        HttpClient.getInstance().get(this.client, "/v1/mobile/attendance/record/punchDayRecord", hashMapSingletonMap, false, new PunchCardRecordListType().getType(), callback);
    }

    /**
     * int parameters cannot be null, so pageNum 1 and pageSize 20 always become "1" and "20".
     */
    public final void getReleaseNotes(int pageNum, int pageSize, ResultCallback callback) {
        HashMap map = new HashMap();
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        HttpClient.getInstance().get(this.client, "/v1/mobile/system/releaseNotes/list", map, false, new ReleaseListType().getType(), callback);
    }

    public final void getSoundsList(ResultCallback callback) {
        HttpClient.getInstance().get(this.client, "/v1/mobile/attendance/soundsList", true, new VoiceListType().getType(), callback);
    }

    /**
     * taskId is added only when non-null, so otherwise processInstanceId alone is sent; the
     * response is one TaskDetailModel, hence a plain class instead of a TypeToken.
     */
    public final void getTaskDetail(String processInstanceId, String taskId, ResultCallback callback) {
        HashMap hashMapSingletonMap = CssUnitParser.mapOf("processInstanceId", processInstanceId);
        if (taskId != null) {
            hashMapSingletonMap.put("taskId", taskId);
        }
        HttpClient.getInstance().get(this.client, "/v1/mobile/workspaceProcess/process/selectAppInstanceInfo", hashMapSingletonMap, true, TaskDetailModel.class, callback);
    }

    /**
     * A null carouselType sends a null map, as in getDeptTree.
     */
    public final void getWorkCarousel(String carouselType, ResultCallback callback) {
        HashMap hashMapSingletonMap = carouselType != null ? CssUnitParser.mapOf("carouselType", carouselType) : null;
        HttpClient.getInstance().get(this.client, "/v1/workbench/carousel/active", hashMapSingletonMap, false, new WorkCarouselListType().getType(), callback);
    }

    public final void getWorkFormGroups(ResultCallback callback) {
        HttpClient.getInstance().get(this.client, "/v1/workbench/form/user/group", false, new WorkAllListType().getType(), callback);
    }

    /**
     * The report id becomes part of the path rather than a parameter, joined with the fixed
     * segments by CssUnitParser.buildPath.
     */
    public final void getWorkReportHistory(String id, ResultCallback callback) {
        HttpClient.getInstance().get(this.client, CssUnitParser.buildPath("/v1/mobile/work-report/", id, "/history"), true, new ReportDetailListType().getType(), callback);
    }

    public final void getWorkReportTemplates(ResultCallback callback) {
        HttpClient.getInstance().get(this.client, "/v1/mobile/work-report/templates", true, new ReportTemplateListType().getType(), callback);
    }

    /**
     * The type list is parsed as ReportStatisticsModel items.
     */
    public final void getWorkReportTypes(ResultCallback callback) {
        HttpClient.getInstance().get(this.client, "/v1/mobile/work-report/types", false, new ReportStatisticsListType().getType(), callback);
    }

    /**
     * The caller's map is passed to get unchanged as its parameter map; this method adds nothing
     * to it.
     */
    public final void matchAiAnswer(HashMap body, ResultCallback callback) {
        HttpClient.getInstance().get(this.client, "/v1/mobile/aielves/answer/match", body, false, new AIMatchAnswerListType().getType(), callback);
    }

    /**
     * Mirrors agreeProcess without nodeType or formData: processInstanceId and taskId are always
     * put, comments and attachments only when non-null.
     */
    public final void refuseProcess(String processInstanceId, String taskId, String comments, List attachments, ResultCallback callback) {
        HashMap map = new HashMap();
        map.put("processInstanceId", processInstanceId);
        map.put("taskId", taskId);
        if (comments != null) {
            map.put("comments", comments);
        }
        if (attachments != null) {
            map.put("attachments", attachments);
        }
        HttpClient.getInstance().post(this.client, "/v1/mobile/workspaceProcess/process/refuse", map, true, Object.class, callback);
    }

    // Builds and sends a multipart upload request with the login token as bearer authorization.
    public final void uploadFile(File file, ResultCallback callback) {
        // The single "file" entry becomes, through MultipartFieldConsumer kind 2, a part named
        // file carrying the file's own name and an application/octet-stream body.
        HashMap map = new HashMap();
        map.put("file", file);
        HttpClient httpClient = HttpClient.getInstance();
        FavoriteView clientView = this.client;
        // The upload response is parsed as one FilePickerModel.
        Type resultType = new FilePickerType().getType();
        clientView.onRequestStart();
        // BASIC logs only the request and response lines, not headers or bodies, so the
        // Authorization header added below is not logged.
        okhttp3.logging.HttpLoggingInterceptor interceptor = new okhttp3.logging.HttpLoggingInterceptor();
        interceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BASIC);
        okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
        okhttp3.MultipartBody.Builder bodyBuilder = new okhttp3.MultipartBody.Builder();
        okhttp3.MediaType mediaType = okhttp3.MultipartBody.FORM;
        // FORM is multipart/form-data, so this check passes; it is the same rule setType enforces.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaType, "type");
        if (!mediaType.type().equals("multipart")) {
            String message = "multipart != " + mediaType;
            throw new IllegalArgumentException(message.toString());
        }
        bodyBuilder.setType(mediaType);
        // The map holds one entry here, so the order in which forEach visits entries does not
        // matter.
        map.forEach(new MultipartFieldConsumer(2, bodyBuilder));
        okhttp3.Headers.Builder headersBuilder = new okhttp3.Headers.Builder();
        // The token is read from shared preferences under LOGIN_TOKEN with "" as default; a
        // missing or empty token sends no Authorization header, otherwise it goes as "Bearer "
        // plus the token.
        if (!TextUtils.isEmpty(PrefsStore.sharedPreferences.getString("LOGIN_TOKEN", ""))) {
            headersBuilder.add("Authorization", "Bearer " + PrefsStore.sharedPreferences.getString("LOGIN_TOKEN", ""));
        }
        // The upload path is appended directly to HttpClient.baseUrl().
        requestBuilder.url(HttpClient.baseUrl() + "/v1/mobile/common/upload");
        // Building the body checks the parts, so an empty body throws IllegalStateException
        // instead of sending.
        okhttp3.MultipartBody body = bodyBuilder.build();
        requestBuilder.method("POST", body);
        requestBuilder.headers(headersBuilder.build());
        // A new OkHttpClient is built for every upload, with the logging interceptor as its only
        // added interceptor and otherwise default settings.
        okhttp3.OkHttpClient.Builder clientBuilder = new okhttp3.OkHttpClient.Builder();
        clientBuilder.interceptors().add(interceptor);
        okhttp3.OkHttpClient okClient = new okhttp3.OkHttpClient(clientBuilder);
        okhttp3.Request request = requestBuilder.build();
        // enqueue returns immediately and runs the call on OkHttp's dispatcher; the outcome goes
        // to the A0.d instance built from httpClient, the view, callback and resultType.
        okClient.newCall(request).enqueue(new A0.d(httpClient, clientView, callback, resultType, 6));
    }
}
