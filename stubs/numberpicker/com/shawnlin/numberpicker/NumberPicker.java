package com.shawnlin.numberpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.Locale;

/**
 * Stand-in for ShawnLin's NumberPicker: a wheel that picks a whole number between minValue and
 * maxValue (1 to 100 until set), shown through formatter. The value is kept inside the bounds:
 * setValue and a bound change clamp it. Like the real widget, setValue does not call the listener;
 * only the user turning the wheel would.
 */
public final class NumberPicker extends LinearLayout {

    /** Turns a value into the text the wheel shows for it. */
    public interface Formatter {
        String format(int value);
    }

    /** Told when the user turns the wheel to another value. */
    public interface OnValueChangeListener {
        void onValueChange(NumberPicker picker, int oldVal, int newVal);
    }

    public int minValue = 1;
    public int maxValue = 100;
    public int value = 1;
    public Formatter formatter;
    public OnValueChangeListener listener;

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setMinValue(int min) {
        minValue = min;
        if (value < min) {
            value = min;
        }
    }

    public final void setMaxValue(int max) {
        maxValue = max;
        if (value > max) {
            value = max;
        }
    }

    public final void setValue(int newValue) {
        value = Math.max(minValue, Math.min(newValue, maxValue));
    }

    public final int getValue() {
        return value;
    }

    public final void setFormatter(Formatter formatter) {
        this.formatter = formatter;
    }

    /** Formats each value with the format string of this string resource, e.g. "%02d". */
    public final void setFormatter(int formatResId) {
        String format = getResources().getString(formatResId);
        formatter = v -> String.format(Locale.getDefault(), format, v);
    }

    public final void setOnValueChangedListener(OnValueChangeListener listener) {
        this.listener = listener;
    }
}
