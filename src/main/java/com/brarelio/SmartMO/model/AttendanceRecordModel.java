/*
 * A monthly attendance summary with day counts held as strings and a list of per-day records. Only
 * the daily records and four of the counts have getters.
 */
package com.brarelio.SmartMO.model;

import java.util.List;

/**
 * 考勤记录
 */
public class AttendanceRecordModel {
    private String actualDays;
    private String expectedDays;
    private String lateCount;
    private String earlyLeaveCount;
    private String missingCount;
    private String absentCount;
    private String correctionCount;
    private String shiftName;
    private String normalDays;
    private List<DailyRecordsModel> dailyRecords;
    private String month;
    private int userId;

    /**
     * Returns the stored list itself, so changes made through it affect this model.
     */
    public final List getDailyRecords() {
        return dailyRecords;
    }

    public final String getEarlyLeaveCount() {
        return earlyLeaveCount;
    }

    public final String getLateCount() {
        return lateCount;
    }

    public final String getMissingCount() {
        return missingCount;
    }

    public final String getNormalDays() {
        return normalDays;
    }
}
