package com.savvi.rangedatepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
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
 * first and a last date, with selected dates. Each row shows the month's title; days are not
 * drawn. Shrunk members the app uses: e(...) = init, i() = validateAndUpdate (puts the month list
 * on screen), static h(cal, month) = whether cal falls in that month; fields C = selection mode
 * (R8 numbering: 1 single, 2 multiple, 3 range), f = the months, l = locale, m = time zone.
 */
public final class CalendarPickerView extends ListView {
    public int C = 1;
    public final ArrayList<k_2> f = new ArrayList<>();
    public Locale l = Locale.getDefault();
    public TimeZone m = TimeZone.getDefault();
    public final ArrayList<Date> selectedDates = new ArrayList<>();
    private final MonthAdapter adapter = new MonthAdapter();

    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * init: the months from minDate's to the one before maxDate (maxDate itself is excluded),
     * titled with monthFormat. Clears the selection and goes back to single selection.
     */
    public final b_2 e(Date minDate, Date maxDate, TimeZone timeZone, Locale locale, DateFormat monthFormat) {
        l = locale;
        m = timeZone;
        C = 1;
        selectedDates.clear();
        f.clear();
        monthFormat.setTimeZone(timeZone);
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

    /** One row per month, showing the month's title. */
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
            TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            row.setText(f.get(position).label);
            return row;
        }
    }
}
