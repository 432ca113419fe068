/*
 * Backs an attendance calendar screen by keeping the selected year, month and day. It fetches a
 * month overview through HttpClient and the chosen day's punch records through ApiRequests. Both
 * replies go to AttendanceCalendarCallback, kind 0 for the overview and kind 1 for the day.
 * afterCalendarLoaded chains the day request after the overview. Null year, month or date fields
 * fall back to the current ones on first read.
 */
package com.brarelio.SmartMO.presenter;

import com.brarelio.SmartMO.model.AttendanceRecordModel;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.net.HttpClient;
import com.brarelio.SmartMO.net.ResultCallback;

import app.account.DeferredTask;
import app.account.UserInfoFragment;
import mvp.BasePresenter;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class AttendanceOverviewPresenter extends BasePresenter {

    public AttendanceOverviewPresenter(int i) {
        super(i);
    }

    /** The month's daily records of the last overview answer. */
    public List dailyRecords;

    public Integer year;

    public Integer month;

    public String date;

    /**
     * Parses 'yyyy-MM-dd HH:mm' strictly, so an unparseable or out-of-range value such as month 13
     * returns false instead of throwing.
     */
    public static boolean isBeforeNow(final String dateTime) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        df.setLenient(false);
        try {
            final Date recordDate = df.parse(dateTime);
            Date now = new Date();
            return recordDate.before(now);
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * Calendar.MONTH counts from 0, hence the +1. The result is cached in the field and
     * zero-padded to two digits, so 3 gives "03" and 11 gives "11".
     */
    public String getMonth() {
        if (this.month == null) {
            this.month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        }
        return this.month < 10 ? "0" + month : String.valueOf(month);
    }

    public String getYear() {
        if (this.year == null) {
            this.year = Calendar.getInstance().get(Calendar.YEAR);
        }
        return String.valueOf(year);
    }

    /**
     * The default is today's date, formatted with ASCII digits.
     */
    public String getDate() {
        if (this.date == null) {
            this.date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        }
        return this.date;
    }

    /**
     * The deferred UI task runs only when the view, which must be a UserInfoFragment, is attached
     * to an activity; the day request is sent either way.
     */
    public void refresh() {
        if (this.getView() != null) {
            UserInfoFragment fragment = (UserInfoFragment) this.getView();
            if (fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(new DeferredTask(2, fragment));
            }
        }
        final ApiRequests apiRequests = (ApiRequests) this.api;
        final ResultCallback listener = new AttendanceCalendarCallback(this, 1);
        apiRequests.getPunchDayRecord(this.getDate(), listener);
    }

    /**
     * Called once a month overview has been shown: loads the punch records of the selected day
     * (getDate()) for the list below the calendar.
     */
    public void afterCalendarLoaded() {
        refresh();
    }

    /**
     * The URL ends with the year and the padded month, so month 3 gives .../overview/<year>/03.
     * The refresh flag is passed to HttpClient.get unchanged.
     */
    public void loadOverview(boolean refresh) {
        final ApiRequests apiRequests = (ApiRequests) this.api;
        final String year = this.getYear();
        final String month = this.getMonth();
        final ResultCallback listener = new AttendanceCalendarCallback(this, 0);
        HttpClient.getInstance()
                .get(apiRequests.client, "/v1/mobile/attendance/record/overview/" + year + "/" + month, refresh,
                        AttendanceRecordModel.class, listener);
    }
}
