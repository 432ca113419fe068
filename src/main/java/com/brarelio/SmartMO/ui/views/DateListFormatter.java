package com.brarelio.SmartMO.ui.views;

import com.shawnlin.numberpicker.NumberPicker;

import java.util.List;

/**
 * Shows a date wheel's value as the entry of the date list at that index (for example "今天" or
 * "2024年01月15日 周一"). A value outside the list shows as the bare number.
 */
public final class DateListFormatter implements NumberPicker.Formatter {
    public final List dates;

    public DateListFormatter(List dates) {
        this.dates = dates;
    }

    @Override
    public String format(int value) {
        if (value < 0 || value >= dates.size()) {
            return String.valueOf(value);
        }
        return String.valueOf(dates.get(value));
    }
}
