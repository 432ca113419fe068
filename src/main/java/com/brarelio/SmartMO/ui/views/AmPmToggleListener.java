package com.brarelio.SmartMO.ui.views;

import android.text.TextUtils;
import android.view.View;

import app.account.FormulaChangeListener;
import app.binding.ItemNumberPickerBinding;
import app.util.CommonUtils;
import app.util.SafeClickListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The confirm label of a form's date-time dialog. The dialog closes, and the time on its wheels,
 * written in the field's format, becomes the field's value (through the dialog's
 * FormulaChangeListener). The first wheel is the day (an index into CommonUtils.getDateList());
 * with a 12-hour format the second wheel is the half day (0 上午, 1 下午) and the value is the date
 * followed by it, as "2024-01-15 上午"; with hours or minutes in the format the second and third
 * wheels are hour and minute; otherwise the value is the date alone. An empty format sets
 * nothing.
 */
public final class AmPmToggleListener extends SafeClickListener {
    public final ViewBindingFactory dialog;
    public final boolean twelveHour;
    public final String format;

    public AmPmToggleListener(ViewBindingFactory dialog, boolean twelveHour, String format) {
        this.dialog = dialog;
        this.twelveHour = twelveHour;
        this.format = format;
    }

    @Override
    public void onSafeClick(View view) {
        dialog.dismiss();
        FormulaChangeListener listener = (FormulaChangeListener) dialog.data;
        if (listener == null || TextUtils.isEmpty(format)) {
            return;
        }
        ItemNumberPickerBinding binding = (ItemNumberPickerBinding) dialog.binding;
        int day = binding.pickerOne.getValue();
        String value;
        try {
            if (twelveHour) {
                // The half-day marker is not a date pattern: the date is written with the part
                // of the format before the first space and the marker added after it. The
                // duration rule then compares the dates alone, so a view type is passed.
                String datePattern = format.split(" ")[0];
                Date date = CommonUtils.getDateByIndex(day);
                value = new SimpleDateFormat(datePattern, Locale.getDefault()).format(date)
                        + (binding.pickerTwo.getValue() == 0 ? " 上午" : " 下午");
                listener.onValueChanged(value, 3);
                return;
            } else if (format.contains("HH") || format.contains("hh") || format.contains("mm")) {
                Date date = CommonUtils.getDateTimeByIndex(day, binding.pickerTwo.getValue(), binding.pickerThree.getValue());
                value = new SimpleDateFormat(format, Locale.getDefault()).format(date);
            } else {
                Date date = CommonUtils.getDateByIndex(day);
                value = new SimpleDateFormat(format, Locale.getDefault()).format(date);
            }
        } catch (ParseException e) {
            return;
        }
        listener.onValueChanged(value, null);
    }
}
