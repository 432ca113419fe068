package app.filter;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

/**
 * Input filter of a leave-duration field: a plain number with at most one decimal digit, like the
 * time lengths the form computes ("%.1f"). Digits after the first decimal are cut, so a computed
 * "0.3333333333333333" shows as "0.3"; leading zeros ("01") and a second decimal point are refused.
 */
public final class LeaveDurationFilter implements InputFilter {
    /** The field the filter is set on. */
    public final EditText view;

    public LeaveDurationFilter(EditText view) {
        this.view = view;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String inserted = source.subSequence(start, end).toString();
        String before = dest.subSequence(0, dstart).toString();
        String after = dest.subSequence(dend, dest.length()).toString();
        // Cut the inserted text so that at most one digit follows the decimal point.
        int point = (before + inserted).indexOf('.');
        if (point >= 0 && after.isEmpty()) {
            int keep = point + 2 - before.length();
            if (keep >= 0 && keep < inserted.length()) {
                inserted = inserted.substring(0, keep);
            }
        }
        String text = before + inserted + after;
        boolean valid = text.matches("\\d*(\\.\\d?)?")
                && !(text.length() > 1 && text.startsWith("0") && text.charAt(1) != '.');
        if (!valid) {
            return "";
        }
        return inserted.length() == end - start ? null : inserted;
    }
}
