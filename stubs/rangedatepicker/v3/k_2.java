package v3;

import java.util.Date;

/**
 * Stand-in for RangeDatePicker's MonthDescriptor under its shrunk name v3.k_2: one month of the
 * calendar list, with its month (Calendar.MONTH numbering), year, first day and title.
 */
public final class k_2 {
    public final int month;
    public final int year;
    public final Date date;
    public final String label;

    public k_2(int month, int year, Date date, String label) {
        this.month = month;
        this.year = year;
        this.date = date;
        this.label = label;
    }
}
