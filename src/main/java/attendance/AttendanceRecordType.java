package attendance;

/**
 * What a cell of the month calendar on the attendance overview shows: a weekday header (DATE), a
 * day of the previous or next month that only fills the grid (FILL_DATE), or a day of the month
 * with its attendance record (RECORD).
 */
public enum AttendanceRecordType {
    DATE,
    FILL_DATE,
    RECORD
}
