/*
 * Receives a ReportDetailModel and, when a view is attached, stores it on the presenter. It then
 * posts UI tasks to ViewReportDetailActivity for the title, the form, the history flag and the
 * comments. Form items and form data arrive as JSON strings and are parsed with Gson on the
 * calling thread before the form task is posted. The form task is posted only when the form data
 * parses to a map, and the other three are posted whenever a view is attached.
 */
package com.brarelio.SmartMO.presenter;

import android.app.Activity;
import android.text.TextUtils;

import app.task.ShowEmptyRunnable;
import app.ui.callbacks.ViewReportUpdater;
import view.ReportDetailView;

import com.brarelio.SmartMO.model.NetBaseModel;
import com.brarelio.SmartMO.model.ReportDetailModel;
import com.brarelio.SmartMO.net.ResultCallback;
import com.brarelio.SmartMO.ui.activity.ViewReportDetailActivity;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import app.push.TaskRunnable;
import app.ui.callbacks.ReportTitleRunnable;

public final class ReportDetailCallback implements ResultCallback {

    public final ReportDetailPresenter presenter;

    public ReportDetailCallback(ReportDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess2(Object result) {
        ReportDetailModel model = (ReportDetailModel) result;
        ReportDetailPresenter presenter = this.presenter;
        if (presenter.getView() != null) {
            // report is set only while a view is attached, so it keeps its previous value after a
            // detach.
            presenter.report = model;
            ReportDetailView reportView = (ReportDetailView) presenter.getView();
            ViewReportDetailActivity activity = (ViewReportDetailActivity) reportView;
            // The title task is posted first, before the JSON parsing below, and it receives only
            // the activity.
            activity.runOnUiThread(new ReportTitleRunnable(activity));
            com.google.gson.Gson gson = new com.google.gson.Gson();
            // FormItemsListType2 makes the entries FormItemsModel objects. A null string makes
            // Gson return null, and that null is passed on as is.
            List formItems = (List) gson.fromJson(model.getContent().getFormItems(), new FormItemsListType2().getType());
            HashMap formValues;
            // Empty or null form data skips parsing and leaves formValues null, which suppresses
            // the form task.
            if (!TextUtils.isEmpty(model.getContent().getFormData())) {
                // With a raw HashMap token, Gson chooses the value types itself, so JSON numbers
                // come back as Double.
                formValues = (HashMap) gson.fromJson(model.getContent().getFormData(), com.google.gson.reflect.TypeToken.get(HashMap.class));
            } else {
                formValues = null;
            }
            if (formValues != null) {
                Activity formActivity = (ViewReportDetailActivity) (ReportDetailView) presenter.getView();
                formActivity.runOnUiThread(new TaskRunnable(formActivity, formItems, formValues, 6));
            }
            ReportDetailView historyView = (ReportDetailView) presenter.getView();
            boolean hasHistory = model.getHasHistory();
            Activity historyActivity = (ViewReportDetailActivity) historyView;
            // The history and comments tasks run whether or not form data exists, and each one
            // reads getView and casts it again.
            historyActivity.runOnUiThread(new ShowEmptyRunnable(historyActivity, hasHistory, 4));
            ReportDetailView commentsView = (ReportDetailView) presenter.getView();
            List comments = model.getComments();
            ViewReportDetailActivity commentsActivity = (ViewReportDetailActivity) commentsView;
            // The comments list goes over unchanged with argument 1; ReportDetailListCallback uses
            // the same runnable with 0 for its list.
            commentsActivity.runOnUiThread(new ViewReportUpdater(commentsActivity, comments, 1));
        }
    }

    @Override
    public void onError(IOException e) {
    }

    @Override
    public void onModelResult(NetBaseModel model) {
    }
}
