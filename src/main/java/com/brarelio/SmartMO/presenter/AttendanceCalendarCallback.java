/*
 * Turns a network result for the attendance overview screen into view updates, with the mode given
 * at construction deciding how the result is handled. In mode 0 it builds a month grid and a
 * summary line with one highlighted count. The grid holds a weekday header row, filler days from
 * the previous month, the month's daily records, then filler days from the next month. Each piece
 * is posted to the presenter's UserInfoFragment through runOnUiThread, and afterCalendarLoaded is
 * called at the end. Any other mode forwards a list result to the fragment. Errors only hide the
 * loading indicator, and nothing happens once the presenter has no view.
 */
package com.brarelio.SmartMO.presenter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.brarelio.SmartMO.model.AttendanceRecordModel;
import com.brarelio.SmartMO.model.DailyRecordsAdjustedModel;
import com.brarelio.SmartMO.model.NetBaseModel;
import com.brarelio.SmartMO.net.ResultCallback;
import app.account.UserInfoFragment;
import app.account.ViewUpdateTask;
import attendance.AttendanceRecordType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class AttendanceCalendarCallback implements ResultCallback {
    /**
     * Picks the branch in onSuccess2 and onError: 0 expects an AttendanceRecordModel, and any
     * other value expects a List.
     */
    public final int mode;
    public final AttendanceOverviewPresenter presenter;

    public AttendanceCalendarCallback(AttendanceOverviewPresenter attendanceOverviewPresenter, int i) {
        this.mode = i;
        this.presenter = attendanceOverviewPresenter;
    }

    private final void onRecordModelResult(NetBaseModel netBaseModel) {
    }

    private final void onListModelResult(NetBaseModel netBaseModel) {
    }

    @Override
    public final void onSuccess2(Object obj) {
        switch (mode) {
            case 0: {
                AttendanceRecordModel recordModel = (AttendanceRecordModel) obj;
                AttendanceOverviewPresenter overviewPresenter = this.presenter;
                // The whole build is skipped when the presenter has lost its view; the many
                // getView calls further down rely on this single check.
                if (overviewPresenter.getView() != null) {
                    ArrayList cells = new ArrayList<>();
                    // Weekday header row, starting on Sunday
                    for (int weekday = 0; weekday < 7; weekday++) {
                        DailyRecordsAdjustedModel header = new DailyRecordsAdjustedModel();
                        header.setAttendanceRecordType(AttendanceRecordType.DATE);
                        header.setCenterTitle((new String[]{"\u65e5", "\u4e00", "\u4e8c", "\u4e09", "\u56db", "\u4e94", "\u516d"})[weekday]);
                        cells.add(header);
                    }
                    // Days of the previous month shown before the first day
                    int year = overviewPresenter.year;
                    int month = overviewPresenter.month;
                    ArrayList previousDays = new ArrayList<>();
                    Calendar calendar = Calendar.getInstance();
                    // presenter.month is 1-based, so it is shifted to Calendar's 0-based month;
                    // DAY_OF_WEEK then runs from 1 (Sunday) to 7 (Saturday).
                    calendar.set(year, month - 1, 1);
                    int firstDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
                    int leadingCount = firstDayOfWeek - 1;
                    // A month starting on Sunday would need 0 leading cells but gets 1 + 6 = 7, a
                    // full row from the previous month; a month starting on Wednesday (4) gets 4 -
                    // 1 = 3.
                    if (leadingCount <= 0) {
                        leadingCount = firstDayOfWeek + 6;
                    }
                    if (leadingCount > 0) {
                        // Stepping back one month from day 1 stays valid, so getActualMaximum
                        // gives the previous month's length; with 3 leading days and a 30-day
                        // previous month the list is 28, 29, 30.
                        calendar.add(Calendar.MONTH, -1);
                        int lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                        for (int day = lastDay - leadingCount + 1; day <= lastDay; day++) {
                            previousDays.add(Integer.valueOf(day));
                        }
                    }
                    int index = 0;
                    AttendanceRecordType fillType;
                    while (true) {
                        int size = previousDays.size();
                        // fillType is set before the exit test, so it holds FILL_DATE even when
                        // there are no leading days; the trailing loop below reuses it.
                        fillType = AttendanceRecordType.FILL_DATE;
                        if (index >= size) {
                            break;
                        }
                        Integer day = (Integer) previousDays.get(index);
                        DailyRecordsAdjustedModel fill = new DailyRecordsAdjustedModel();
                        fill.setAttendanceRecordType(fillType);
                        fill.setCenterTitle(String.valueOf(day));
                        cells.add(fill);
                        index++;
                    }
                    AtomicInteger counter = new AtomicInteger();
                    // The records are stored on the presenter before the grid is built so that the
                    // selection lookup further down can read them.
                    overviewPresenter.dailyRecords = recordModel.getDailyRecords();
                    // Each daily record is handed in order to a mode-5 FormFieldCollector that
                    // shares the counter and the cell list, so the month's own cells fall between
                    // the leading and trailing fills.
                    recordModel.getDailyRecords().forEach(new FormFieldCollector(counter, cells, 5));
                    // Days of the next month shown after the last day
                    int endYear = overviewPresenter.year;
                    int endMonth = overviewPresenter.month;
                    ArrayList nextDays = new ArrayList<>();
                    Calendar endCalendar = Calendar.getInstance();
                    int monthIndex = endMonth - 1;
                    // The calendar is first set to day 1 so that getActualMaximum reports this
                    // month's length; only then is it moved to the last day.
                    endCalendar.set(endYear, monthIndex, 1);
                    endCalendar.set(endYear, monthIndex, endCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                    // Counts the cells needed to reach Saturday: a last day on Wednesday (4) gives
                    // 3 next-month days, Saturday (7) gives 0, and Sunday (1) gives 6.
                    int trailingCount = (7 - endCalendar.get(Calendar.DAY_OF_WEEK)) % 7;
                    if (trailingCount > 0) {
                        endCalendar.add(Calendar.MONTH, 1);
                        // trailingCount is at most 6, so the min with the next month's length
                        // never shortens it.
                        for (int day = 1; day <= Math.min(trailingCount, endCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)); day++) {
                            nextDays.add(Integer.valueOf(day));
                        }
                    }
                    for (int next = 0; next < nextDays.size(); next++) {
                        Integer day = (Integer) nextDays.get(next);
                        DailyRecordsAdjustedModel fill = new DailyRecordsAdjustedModel();
                        fill.setAttendanceRecordType(fillType);
                        fill.setCenterTitle(String.valueOf(day));
                        cells.add(fill);
                    }
                    UserInfoFragment calendarFragment = (UserInfoFragment) overviewPresenter.getView();
                    // If the fragment is no longer attached to an activity, the grid update
                    // (ViewUpdateTask code 8) is dropped without notice.
                    if (calendarFragment.getActivity() != null) {
                        calendarFragment.getActivity().runOnUiThread(new ViewUpdateTask(calendarFragment, cells, 8));
                    }
                    UserInfoFragment summaryFragment = (UserInfoFragment) overviewPresenter.getView();
                    // Each part is a resource label, a separator, a count and a resource unit; the
                    // lengths of these strings set the span offsets below.
                    String daysText = ((UserInfoFragment) overviewPresenter.getView()).getString(2131689849) + "\uff1a" + recordModel.getNormalDays()
                            + ((UserInfoFragment) overviewPresenter.getView()).getString(2131689613);
                    String lateText = ((UserInfoFragment) overviewPresenter.getView()).getString(2131689559) + "\uff1a" + recordModel.getLateCount()
                            + ((UserInfoFragment) overviewPresenter.getView()).getString(2131689611);
                    String earlyText = ((UserInfoFragment) overviewPresenter.getView()).getString(2131689715) + "\uff1a" + recordModel.getEarlyLeaveCount()
                            + ((UserInfoFragment) overviewPresenter.getView()).getString(2131689611);
                    String abnormalLabel = ((UserInfoFragment) overviewPresenter.getView()).getString(2131689716) + "\uff1a";
                    String abnormalValue = "" + recordModel.getMissingCount();
                    String abnormalUnit = ((UserInfoFragment) overviewPresenter.getView()).getString(2131689611);
                    SpannableString summary = new SpannableString(daysText + "     " + lateText + "     " + earlyText + "     " + abnormalLabel + abnormalValue
                            + abnormalUnit);
                    ForegroundColorSpan span = new ForegroundColorSpan(((UserInfoFragment) overviewPresenter.getView()).getResources().getColor(2131034306));
                    // Only the last value is highlighted; each separator is five spaces
                    int lateStart = daysText.length() + 5;
                    int earlyStart = lateText.length() + lateStart + 5;
                    int abnormalStart = earlyText.length() + earlyStart + 5;
                    // The span runs from the end of abnormalLabel to just before abnormalUnit,
                    // which covers exactly the digits of getMissingCount. For example, if daysText
                    // has 10 chars and lateText and earlyText have 8 each, abnormalStart is 41,
                    // and a 3-char label puts the span start at 44. Any change to the pieces or
                    // their order in summary must be matched here.
                    summary.setSpan(span, abnormalLabel.length() + abnormalStart, summary.length() - abnormalUnit.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    if (summaryFragment.getActivity() != null) {
                        summaryFragment.getActivity().runOnUiThread(new ViewUpdateTask(summaryFragment, summary, 7));
                    }
                    DailyRecordsAdjustedModel selectedRecord;
                    if (overviewPresenter.dailyRecords != null) {
                        AtomicReference reference = new AtomicReference<>();
                        // A mode-4 FormFieldCollector walks the stored records with the presenter
                        // and an empty reference; the code-9 update below is posted only if a
                        // record ends up in the reference.
                        overviewPresenter.dailyRecords.forEach(new FormFieldCollector(overviewPresenter, reference, 4));
                        selectedRecord = (DailyRecordsAdjustedModel) reference.get();
                    } else {
                        selectedRecord = null;
                    }
                    if (selectedRecord != null) {
                        UserInfoFragment recordFragment = (UserInfoFragment) overviewPresenter.getView();
                        if (recordFragment.getActivity() != null) {
                            recordFragment.getActivity().runOnUiThread(new ViewUpdateTask(recordFragment, selectedRecord, 9));
                        }
                    }
                    // Runs once every UI task has been posted, which is not necessarily after they
                    // have run.
                    overviewPresenter.afterCalendarLoaded();
                    return;
                }
                return;
            }
            default: {
                // The list is forwarded unchanged to the fragment in a code-10 ViewUpdateTask.
                List list = (List) obj;
                AttendanceOverviewPresenter overviewPresenter = this.presenter;
                if (overviewPresenter.getView() != null) {
                    UserInfoFragment fragment = (UserInfoFragment) overviewPresenter.getView();
                    if (fragment.getActivity() != null) {
                        fragment.getActivity().runOnUiThread(new ViewUpdateTask(fragment, list, 10));
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onError(IOException iOException) {
        // Both modes react the same way, and the exception goes no further than this.
        switch (mode) {
            case 0: {
                AttendanceOverviewPresenter attendanceOverviewPresenter = this.presenter;
                if (attendanceOverviewPresenter.getView() != null) {
                    ((UserInfoFragment) attendanceOverviewPresenter.getView()).hideLoading();
                }
                return;
            }
            default: {
                AttendanceOverviewPresenter attendanceOverviewPresenter = this.presenter;
                if (attendanceOverviewPresenter.getView() != null) {
                    ((UserInfoFragment) attendanceOverviewPresenter.getView()).hideLoading();
                }
                return;
            }
        }
    }

    @Override
    public final void onModelResult(NetBaseModel netBaseModel) {
    }
}
