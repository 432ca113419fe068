package com.brarelio.SmartMO.ui.views;

import android.view.View;

import app.account.ReportClickListener;
import app.account.HomeFragment;
import app.binding.ItemCalendarBinding;
import app.ui.callbacks.MultiCallback;
import app.util.SafeClickListener;

import com.brarelio.SmartMO.presenter.WorkReportPresenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The close icon (kind 0), the cancel label (kind 1) and the confirm label (kind 2) of the work
 * report calendar dialog (ViewBindingFactory type 3). All close the dialog. Confirm with a range
 * picked narrows the report list and statistics to it: the first and last picked days become the
 * presenter's startDate and endDate (yyyy-MM-dd), are kept as reportCounts so the calendar shows
 * them next time, and both are loaded again from the first page. The dialog's data is the
 * MultiCallback that leads to the report screen.
 */
public final class DialogButtonListener extends SafeClickListener {
    public final ViewBindingFactory dialog;
    public final int kind;

    public DialogButtonListener(ViewBindingFactory dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onSafeClick(View view) {
        dialog.dismiss();
        if (kind != 2) {
            return;
        }
        MultiCallback callback = (MultiCallback) dialog.data;
        List<Date> picked = ((ItemCalendarBinding) dialog.binding).calendarView.selectedDates;
        if (callback == null || picked.isEmpty()) {
            return;
        }
        HomeFragment fragment = ((ReportClickListener) callback.target).fragment;
        WorkReportPresenter presenter = (WorkReportPresenter) fragment.presenter;
        Date first = picked.get(0);
        Date last = picked.get(picked.size() - 1);
        ArrayList<Date> range = new ArrayList<>();
        range.add(first);
        range.add(last);
        presenter.reportCounts = range;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        presenter.startDate = format.format(first);
        presenter.endDate = format.format(last);
        presenter.pageNum = 1;
        presenter.loadReportStatistics();
        presenter.loadReportList();
    }
}
