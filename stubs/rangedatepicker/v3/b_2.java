package v3;

import com.savvi.rangedatepicker.CalendarPickerView;

import java.util.Collection;
import java.util.Date;

/**
 * Stand-in for RangeDatePicker's CalendarPickerView.FluentInitializer under its shrunk name
 * v3.b_2: returned by the picker's init (e), it finishes setting the picker up. a is the picker;
 * a(dates) is withSelectedDates: those dates become the selection (in range mode, the first and
 * last are the ends of the range).
 */
public final class b_2 {
    public final CalendarPickerView a;

    public b_2(CalendarPickerView picker) {
        a = picker;
    }

    public final b_2 a(Collection<Date> dates) {
        a.selectedDates.clear();
        a.selectedDates.addAll(dates);
        a.i();
        return this;
    }
}
