package v3;

import com.savvi.rangedatepicker.CalendarPickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;

/**
 * Stand-in for RangeDatePicker's CalendarPickerView.FluentInitializer under its shrunk name
 * v3.b_2: returned by the picker's init (e), it finishes setting the picker up. a is the picker;
 * a(dates) is withSelectedDates: those days become the selection. In range mode the first and
 * last are the ends of the range, and the selection is every day from the one to the other.
 */
public final class b_2 {
    public final CalendarPickerView a;

    public b_2(CalendarPickerView picker) {
        a = picker;
    }

    public final b_2 a(Collection<Date> dates) {
        ArrayList<Date> days = new ArrayList<>();
        for (Date date : dates) {
            days.add(midnight(date).getTime());
        }
        a.selectedDates.clear();
        if (a.C == 3 && !days.isEmpty()) {
            Calendar day = midnight(days.get(0));
            Date last = days.get(days.size() - 1);
            while (!day.getTime().after(last)) {
                a.selectedDates.add(day.getTime());
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
        } else {
            a.selectedDates.addAll(days);
        }
        a.i();
        return this;
    }

    /** The start of the date's day in the picker's time zone. */
    private Calendar midnight(Date date) {
        Calendar cal = Calendar.getInstance(a.m, a.l);
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal;
    }
}
