/*
 * The adjusted attendance record for one day: on and off status with their display text, planned
 * and actual times, the date and a workday flag. attendanceRecordType and centerTitle are the only
 * fields with setters, so they are the only values that can be changed after the object is built.
 */
package com.brarelio.SmartMO.model;

import attendance.AttendanceRecordType;

public class DailyRecordsAdjustedModel {
    private AttendanceRecordType attendanceRecordType;
    private String centerTitle;

    private String onStatus;
    private String offStatus;
    private String onDisplayText;
    private String offDisplayText;
    private String recordDate;
    /**
     * The workday flag is held as a string, not a boolean, so reading it means comparing text.
     */
    private String isWorkdaySnapshot;
    /**
     * Planned times are snapshots kept beside the actual times; all of them are strings and none
     * are parsed here.
     */
    private String plannedOffTimeSnapshot;
    private String actualOffTime;
    private String actualOnTime;
    private String plannedOnTimeSnapshot;

    public final String getActualOffTime() {
        return actualOffTime;
    }

    public final String getActualOnTime() {
        return actualOnTime;
    }

    public final AttendanceRecordType getAttendanceRecordType() {
        return attendanceRecordType;
    }

    public final String getCenterTitle() {
        return centerTitle;
    }

    public final String getIsWorkdaySnapshot() {
        return isWorkdaySnapshot;
    }

    public final String getOffDisplayText() {
        return offDisplayText;
    }

    public final String getOffStatus() {
        return offStatus;
    }

    public final String getOnDisplayText() {
        return onDisplayText;
    }

    public final String getOnStatus() {
        return onStatus;
    }

    public final String getPlannedOffTimeSnapshot() {
        return plannedOffTimeSnapshot;
    }

    public final String getPlannedOnTimeSnapshot() {
        return plannedOnTimeSnapshot;
    }

    public final String getRecordDate() {
        return recordDate;
    }

    /**
     * Stores the type reference as given.
     */
    public final void setAttendanceRecordType(AttendanceRecordType attendanceRecordType) {
        this.attendanceRecordType = attendanceRecordType;
    }

    public final void setCenterTitle(String centerTitle) {
        this.centerTitle = centerTitle;
    }
}
