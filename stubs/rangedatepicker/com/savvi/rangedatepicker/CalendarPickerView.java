package com.savvi.rangedatepicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import v3.b_2;
import v3.k_2;

/**
 * Stand-in for savvi RangeDatePicker's CalendarPickerView: a scrolling list of months between a
 * first and a last date, with selected dates. Each row shows the month's title and under it the
 * month's days as cells in rows of 7 (weeks start on the locale's first day), which can be
 * tapped; selected days are coloured. In range mode the first tap starts a range and the second
 * ends it (a tap before the start starts again); other modes select the one tapped day. Shrunk
 * members the app uses: e(...) = init, i() = validateAndUpdate (puts the month list on screen),
 * static h(cal, month) = whether cal falls in that month; fields C = selection mode (R8
 * numbering: 1 single, 2 multiple, 3 range), f = the months, l = locale, m = time zone,
 * selectedDates = the selection, every day of it at midnight in order (getSelectedDates).
 */
public final class CalendarPickerView extends ListView {
    public int C = 1;
    public final ArrayList<k_2> f = new ArrayList<>();
    public Locale l = Locale.getDefault();
    public TimeZone m = TimeZone.getDefault();
    public final ArrayList<Date> selectedDates = new ArrayList<>();
    private final MonthAdapter adapter = new MonthAdapter();
    private Date first;
    private Date end;
    /** The day a range was started on by a tap, until a second tap ends it. */
    private Date rangeStart;

    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * init: the months from minDate's to the one before maxDate (maxDate itself is excluded),
     * titled with monthFormat; days before minDate's or from maxDate on can't be picked. Clears
     * the selection and goes back to single selection.
     */
    public final b_2 e(Date minDate, Date maxDate, TimeZone timeZone, Locale locale, DateFormat monthFormat) {
        l = locale;
        m = timeZone;
        C = 1;
        selectedDates.clear();
        rangeStart = null;
        f.clear();
        monthFormat.setTimeZone(timeZone);
        Calendar day = Calendar.getInstance(timeZone, locale);
        day.setTime(minDate);
        first = day(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        end = maxDate;
        Calendar last = Calendar.getInstance(timeZone, locale);
        last.setTime(new Date(maxDate.getTime() - 1));
        Calendar month = Calendar.getInstance(timeZone, locale);
        month.setTime(minDate);
        month.set(Calendar.DAY_OF_MONTH, 1);
        while (month.get(Calendar.YEAR) < last.get(Calendar.YEAR)
                || (month.get(Calendar.YEAR) == last.get(Calendar.YEAR)
                && month.get(Calendar.MONTH) <= last.get(Calendar.MONTH))) {
            Date date = month.getTime();
            f.add(new k_2(month.get(Calendar.MONTH), month.get(Calendar.YEAR), date, monthFormat.format(date)));
            month.add(Calendar.MONTH, 1);
        }
        i();
        return new b_2(this);
    }

    public final void i() {
        if (getAdapter() == null) {
            setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
    }

    public static boolean h(Calendar cal, k_2 month) {
        return cal.get(Calendar.MONTH) == month.month && cal.get(Calendar.YEAR) == month.year;
    }

    /** Midnight of the day in the picker's time zone. */
    private Date day(int year, int month, int dayOfMonth) {
        Calendar cal = Calendar.getInstance(m, l);
        cal.clear();
        cal.set(year, month, dayOfMonth);
        return cal.getTime();
    }

    /** A tapped day: in range mode starts or ends the range, otherwise becomes the selection. */
    private void tap(Date date) {
        if (C == 3 && rangeStart != null && !date.before(rangeStart)) {
            selectedDates.clear();
            Calendar cal = Calendar.getInstance(m, l);
            cal.setTime(rangeStart);
            while (!cal.getTime().after(date)) {
                selectedDates.add(cal.getTime());
                cal.add(Calendar.DAY_OF_MONTH, 1);
            }
            rangeStart = null;
        } else {
            selectedDates.clear();
            selectedDates.add(date);
            rangeStart = C == 3 ? date : null;
        }
        restyle(this);
    }

    /** Recolours the day cells on screen after the selection changed. */
    private void restyle(View view) {
        if (view.getTag() instanceof Date) {
            style((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                restyle(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Blue with white text for a selected day, light blue for a day inside a range, plain otherwise. */
    private void style(TextView cell) {
        Date date = (Date) cell.getTag();
        boolean selected = selectedDates.contains(date);
        boolean inside = selected && selectedDates.size() > 2
                && !date.equals(selectedDates.get(0)) && !date.equals(selectedDates.get(selectedDates.size() - 1));
        cell.setBackgroundColor(!selected ? Color.TRANSPARENT : inside ? 0xFFD6E4FF : 0xFF1677FF);
        cell.setTextColor(!cell.isEnabled() ? 0xFFCCCCCC : selected && !inside ? Color.WHITE : 0xFF333333);
    }

    /** One row per month: its title, then its weeks of 7 day cells. */
    private final class MonthAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return f.size();
        }

        @Override
        public Object getItem(int position) {
            return f.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            LinearLayout row = convertView instanceof LinearLayout ? (LinearLayout) convertView : new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            row.removeAllViews();
            k_2 month = f.get(position);
            TextView title = new TextView(context);
            title.setText(month.label);
            title.setGravity(Gravity.CENTER);
            title.setPadding(0, 16, 0, 8);
            row.addView(title);

            Calendar cal = Calendar.getInstance(m, l);
            cal.setTime(day(month.year, month.month, 1));
            int blanks = (cal.get(Calendar.DAY_OF_WEEK) - cal.getFirstDayOfWeek() + 7) % 7;
            int days = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
            LinearLayout week = null;
            for (int cellIndex = 0; cellIndex < blanks + days; cellIndex++) {
                if (cellIndex % 7 == 0) {
                    week = new LinearLayout(context);
                    row.addView(week);
                }
                TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                cell.setPadding(0, 12, 0, 12);
                week.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                if (cellIndex < blanks) {
                    continue;
                }
                int dayOfMonth = cellIndex - blanks + 1;
                Date date = day(month.year, month.month, dayOfMonth);
                cell.setText(String.valueOf(dayOfMonth));
                cell.setTag(date);
                cell.setEnabled(!date.before(first) && date.before(end));
                if (cell.isEnabled()) {
                    cell.setOnClickListener(v -> tap(date));
                }
                style(cell);
            }
            // The last week is filled up with empty cells so its days line up with the others.
            for (int rest = (blanks + days) % 7; rest > 0 && rest < 7; rest++) {
                week.addView(new View(context), new LinearLayout.LayoutParams(0, 0, 1));
            }
            return row;
        }
    }
}
